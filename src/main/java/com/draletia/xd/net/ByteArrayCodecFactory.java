/*
 * Frames socket messages with a 12-byte little-endian header: bytes 0-3 hold the total frame
 * length (header plus body), bytes 4-7 the command and bytes 8-9 the rid. The encoder builds that
 * header in front of a MsgBody's bytes. The decoder waits until a whole frame is buffered, then
 * emits a NetBody whose body is the text of the remaining bytes.
 */
package com.draletia.xd.net;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class ByteArrayCodecFactory implements ProtocolCodecFactory {
	/**
	 * The length field counts this header too, so the body length is the field value minus 12.
	 */
	private final int headLength = 12;

	private ByteArrayEncoder encoder;
	private ByteArrayDecoder decoder;

	public ByteArrayCodecFactory() {
		encoder = new ByteArrayEncoder();
		decoder = new ByteArrayDecoder();
	}

	/**
	 * The same decoder and encoder instances serve every session.
	 */
	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return decoder;
	}

	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return encoder;
	}
	public class ByteArrayDecoder extends CumulativeProtocolDecoder {
		@Override
		public boolean doDecode(IoSession session, IoBuffer in,
								   ProtocolDecoderOutput out) throws Exception {

			// 包头不足12个byte时等待更多数据
			if (in.remaining() >= headLength) {

				// The mark lets the header be re-read if the body has not fully arrived, so the
				// cumulative decoder keeps the bytes and tries again when more come in.
				in.mark();

				byte[] pkgHeadbyte = new byte[headLength];
				//buffer中抽取头部12个byte
				in.get(pkgHeadbyte);
				//转回int，减去包头长度得到包体长度
				int bodyLength = byte2int(pkgHeadbyte, 0) - headLength;
				//包体超过2MB或长度为负
				if (bodyLength < 0 || bodyLength > 1024*1024*2) {
					// All buffered bytes are consumed before throwing, so the bad data is dropped
					// rather than left for another decode attempt.
					in.position(in.limit());
					throw new ProtocolDecoderException("Invalid body length: " + bodyLength);
				}
				//包体长度不够，把mark复位
				if (in.remaining() < bodyLength) {
					in.reset();
					return false;
				}
				// Rewinds to the frame start so header and body are read together.
				in.reset();
				pkgHeadbyte = new byte[headLength];
				byte[] pkgBodybyte = new byte[bodyLength];

				//开始抽取有用数据，前12个byte为包头
				in.get(pkgHeadbyte);
				//后bodyLength个byte为包体
				in.get(pkgBodybyte);

				int[] pkg_head = convert(pkgHeadbyte);

				// Body bytes become a String using the platform default charset.
				out.write(new NetBody(pkg_head[1],pkg_head[2],new String(pkgBodybyte)));
				in.free();
				if (in.remaining() > 0) {
					// Returning true makes CumulativeProtocolDecoder call doDecode again for the
					// next frame already buffered.
					return true;
				}
			}
			return false;
		}

		private int[] convert(byte[] bytes) {

			int[] data = new int[3];
			data[0] = byte2int(bytes, 0) - headLength;
			data[1] = byte2int(bytes, 4);
			data[2] = byte2int2(bytes, 8);
			return data;
		}

		/**
		 * Little-endian read: bytes 1A 00 00 00 give 26, so a 26-byte frame carries a 14-byte
		 * body.
		 */
		private int byte2int(byte[] buf, int offset) {
			int r0 = (buf[offset + 0] & 0xff) << 0;
			int r1 = (buf[offset + 1] & 0xff) << 8;
			int r2 = (buf[offset + 2] & 0xff) << 16;
			int r3 = (buf[offset + 3] & 0xff) << 24;

			return r0 | r1 | r2 | r3;
		}
		/**
		 * Only two bytes are read, so rid comes back in the range 0 to 65535.
		 */
		private int byte2int2(byte[] buf, int offset) {
			int r0 = (buf[offset + 0] & 0xff) << 0;
			int r1 = (buf[offset + 1] & 0xff) << 8;

			return r0 | r1;
		}
	}

	public class ByteArrayEncoder extends ProtocolEncoderAdapter {
		@Override
		public void encode(IoSession session, Object message,
						   ProtocolEncoderOutput out) {
			// Any message that is not a MsgBody fails this cast.
			MsgBody body = (MsgBody) message;
			byte[] bodyData = body.encodePkgBody();
			byte[] headData = encodeHeader(bodyData.length,body.getCmd(),body.getRid());

			// The buffer starts at 1024 bytes and grows for larger bodies.
			IoBuffer buff = IoBuffer.allocate(1024);
			buff.setAutoExpand(true);
			buff.put(headData);
			buff.put(bodyData, 0, bodyData.length);
			// Flip sets the limit to the bytes written so only the frame is sent.
			buff.flip();
			out.write(buff);
			out.flush();
			buff.free();
		}

		private byte[] encodeHeader(int bodyLength, int cmd, int rid) {
			byte[] header = new byte[headLength];
			// The total length is stored, which the decoder reverses by subtracting 12.
			int2byte(bodyLength + headLength, header, 0);
			int2byte(cmd, header, 4);
			// Only the low 16 bits of rid are kept and bytes 10-11 stay zero, so rid 70000 arrives
			// as 4464.
			int2byte2(rid, header, 8);
			return header;
		}

		private void int2byte(int i, byte[] buf, int offset) {
			buf[offset + 0] = (byte) ((i >> 0) & 0xff);
			buf[offset + 1] = (byte) ((i >> 8) & 0xff);
			buf[offset + 2] = (byte) ((i >> 16) & 0xff);
			buf[offset + 3] = (byte) ((i >> 24) & 0xff);
		}
		private void int2byte2(int i, byte[] buf, int offset) {
			buf[offset + 0] = (byte) ((i >> 0) & 0xff);
			buf[offset + 1] = (byte) ((i >> 8) & 0xff);
		}
	}
}
