/*
 * Pages through album items in a ViewPager. With two or more items it reports Integer.MAX_VALUE
 * pages and maps each page to its position modulo the list size, so paging appears endless.
 * Removed page views go into a pool, and instantiateItem reuses the oldest pooled view before
 * inflating a new one, with its VideoViewHolder kept in the view's tag. Items with resType 0 show
 * the picture; other items show a blurred still of the video and keep its URL in the holder.
 */
package com.draletia.xd.adapter;

import com.netease.nim.uikit.common.util.AliUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draletia.xd.R;
import com.draletia.xd.model.response.RespAlbumInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class InfinteAdapter extends PagerAdapter {

    private List<RespAlbumInfo> list = new ArrayList<>();
    private Context context;

    // 待回收的view
    private List<View> mViewPool = new ArrayList<View>();


    public InfinteAdapter(Context context, List<RespAlbumInfo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A single item reports one page, so the pager cannot scroll; from two items on, the huge
        // count lets swiping continue almost without end.
        if (list.size() > 1) {
            return Integer.MAX_VALUE;
        } else {
            return 1;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The detached view is kept for reuse rather than discarded, and instantiateItem takes
        // from the front of this pool.
        mViewPool.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        VideoViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_match_more_video, container, false);
            holder = new VideoViewHolder(view);
        } else {
            holder = (VideoViewHolder) view.getTag();
        }
        // 设置holder
        holder.position = position;

        // Example: with 3 items, page 7 shows item 7 % 3 = 1, so pages 1, 4 and 7 all show the
        // second item.
        int index = position % list.size();
        RespAlbumInfo bean = list.get(index);
        if (bean.getResType() == 0) {
            // An empty url marks a picture page, while a video page stores its source URL, so
            // holder.url tells the two kinds apart.
            holder.url = "";
            Glide.with(context).load(bean.getPicUrl()).into(holder.image);
            holder.flVideo.setVisibility(View.GONE);
        } else {
            holder.url = bean.getPicUrl();

            holder.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is the video URL, passed through AliUtils.INSTANCE.checkUrl, with a
            // snapshot processing parameter appended; Glide blurs it with radius 25 and sampling
            // 1.
            Glide.with(context).load(AliUtils.INSTANCE.checkUrl(bean.getPicUrl()) + "x-oss-process=video/snapshot,t_1,ar_auto,f_jpg")
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1)))
                    .into(holder.image);

        }


        // The view must be added to the container before it is returned, since isViewFromObject
        // matches pages to the returned object by identity.
        container.addView(view);
        return view;
    }

    class ImageViewHolder {
        private ImageView imageView;

        public ImageViewHolder(View view) {
            imageView = view.findViewById(R.id.iv);
        }
    }

    public class VideoViewHolder {
        private ImageView image;
        public View viewClick;
        public ImageView iv_pause;
        public FrameLayout flVideo;
        public int position;
        public String url;

        public VideoViewHolder(View view) {
            image = view.findViewById(R.id.iv_thumb);
            viewClick = view.findViewById(R.id.view_click);
            iv_pause = view.findViewById(R.id.iv_pause);
            flVideo = view.findViewById(R.id.fl_video);
            view.setTag(this);
        }
    }
}
