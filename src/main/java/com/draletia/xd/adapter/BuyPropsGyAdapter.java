/*
 * Feeds a list of RespProp items to an AdapterView and draws each row in one of two styles. The
 * public index field marks the highlighted position: getView shows the big icon and black name for
 * that row, and the small icon and grey name for every other row. Rows are recycled through a
 * ViewHolder stored as the view's tag, and Glide loads the icons asynchronously.
 */
package com.draletia.xd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draletia.xd.R;
import com.draletia.xd.model.response.RespProp;

import java.util.ArrayList;
import java.util.List;

public class BuyPropsGyAdapter extends BaseAdapter {
    private List<RespProp> list = new ArrayList<>();
    private Context context;
    /**
     * Position drawn in the highlighted style. It starts at 0, so the first row is highlighted
     * until a caller changes it, and a change shows only once getView runs again for the affected
     * rows.
     */
    public int index = 0;

    /**
     * Keeps the caller's list rather than a copy, so the count and items follow that list's later
     * contents.
     */
    public BuyPropsGyAdapter(Context context, List<RespProp> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view needs inflating and its child lookups; a recycled one already holds
        // its ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_props, null);
            holder = new ViewHolder();
            holder.iv_prop = convertView.findViewById(R.id.iv_prop);
            holder.iv_prop_big = convertView.findViewById(R.id.iv_prop_big);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_name_big = convertView.findViewById(R.id.tv_name_big);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RespProp respProp = list.get(position);
        // Each branch hides the other style's pair and shows its own, because a recycled view may
        // arrive in either state.
        if (index == position) {
            holder.tv_name.setVisibility(View.GONE);
            holder.iv_prop.setVisibility(View.GONE);
            holder.tv_name_big.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_name_big.setVisibility(View.VISIBLE);
            holder.iv_prop_big.setVisibility(View.VISIBLE);
            holder.tv_name_big.setText(respProp.getName());
            Glide.with(context).load(respProp.getIcon()).into(holder.iv_prop_big);
        } else {
            holder.tv_name_big.setVisibility(View.GONE);
            holder.iv_prop_big.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.c_ff999999));
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.iv_prop.setVisibility(View.VISIBLE);
            holder.tv_name.setText(respProp.getName());
            Glide.with(context).load(respProp.getIcon()).into(holder.iv_prop);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_prop;
        ImageView iv_prop_big;
        TextView tv_name;
        TextView tv_name_big;

    }

}
