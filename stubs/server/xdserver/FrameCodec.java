// Stand-in for the app's backend server: the frame codec of its socket. A 12-byte little-endian
// header (total length counting the header, 4-byte command, 2-byte request id, 2 spare bytes),
// then a UTF-8 JSON body.
package xdserver;

import java.nio.charset.StandardCharsets;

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

public class FrameCodec implements ProtocolCodecFactory {
    static final int HEAD = 12;
    static final int MAX_BODY = 2 * 1024 * 1024;

    private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
        @Override
        protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            if (in.remaining() < HEAD) return false;
            in.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            int start = in.position();
            int total = in.getInt(start);
            int bodyLength = total - HEAD;
            if (bodyLength < 0 || bodyLength > MAX_BODY) {
                in.position(in.limit());
                throw new ProtocolDecoderException("Invalid body length: " + bodyLength);
            }
            if (in.remaining() < total) return false;
            int cmd = in.getInt(start + 4);
            int rid = in.getShort(start + 8) & 0xffff;
            byte[] body = new byte[bodyLength];
            in.position(start + HEAD);
            in.get(body);
            out.write(new Frame(cmd, rid, new String(body, StandardCharsets.UTF_8)));
            return true;
        }
    };

    private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
            Frame frame = (Frame) message;
            byte[] body = frame.json.getBytes(StandardCharsets.UTF_8);
            IoBuffer buff = IoBuffer.allocate(HEAD + body.length);
            buff.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            buff.putInt(HEAD + body.length);
            buff.putInt(frame.cmd);
            buff.putShort((short) frame.rid);
            buff.putShort((short) 0);
            buff.put(body);
            buff.flip();
            out.write(buff);
        }
    };

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return decoder;
    }
}
