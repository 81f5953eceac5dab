/*
 * A BaseAdapter that feeds the numbers grid with 50 cells. Each cell is an ImageView inflated from
 * custom_layout and shows the drawable for its position. The count comes from the Images array,
 * getItem returns that drawable ID, and every item ID is 0. Recycled views are reused and only get
 * their image updated.
 */
package com.ixvoza.lottoassistant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class numbersAdapter extends BaseAdapter {
    /**
     * Kept only to reach the layout inflater service in getView.
     */
    private Context context;

    /**
     * Index i holds the image for number i+1, matching the position+1 used by the grid's click
     * listener in numbers.
     */
    private int[] Images = {
            R.drawable.number1, R.drawable.number2,
            R.drawable.number3, R.drawable.number4,
            R.drawable.number5, R.drawable.number6,
            R.drawable.number7, R.drawable.number8,
            R.drawable.number9, R.drawable.number10,
            R.drawable.number11, R.drawable.number12,
            R.drawable.number13, R.drawable.number14,
            R.drawable.number15, R.drawable.number16,
            R.drawable.number17, R.drawable.number18,
            R.drawable.number19, R.drawable.number20,
            R.drawable.number21, R.drawable.number22,
            R.drawable.number23, R.drawable.number24,
            R.drawable.number25, R.drawable.number26,
            R.drawable.number27, R.drawable.number28,
            R.drawable.number29, R.drawable.number30,
            R.drawable.number31, R.drawable.number32,
            R.drawable.number33, R.drawable.number34,
            R.drawable.number35, R.drawable.number36,
            R.drawable.number37, R.drawable.number38,
            R.drawable.number39, R.drawable.number40,
            R.drawable.number41, R.drawable.number42,
            R.drawable.number43, R.drawable.number44,
            R.drawable.number45, R.drawable.number46,
            R.drawable.number47, R.drawable.number48,
            R.drawable.number49, R.drawable.number50,
    };
    private int[] ImagesSelected = {
            R.drawable.number1selected, R.drawable.number2selected,
            R.drawable.number3selected, R.drawable.number4selected,
            R.drawable.number5selected, R.drawable.number6selected,
            R.drawable.number7selected, R.drawable.number8selected,
            R.drawable.number9selected, R.drawable.number10selected,
            R.drawable.number11selected, R.drawable.number12selected,
            R.drawable.number13selected, R.drawable.number14selected,
            R.drawable.number15selected, R.drawable.number16selected,
            R.drawable.number17selected, R.drawable.number18selected,
            R.drawable.number19selected, R.drawable.number20selected,
            R.drawable.number21selected, R.drawable.number22selected,
            R.drawable.number23selected, R.drawable.number24selected,
            R.drawable.number25selected, R.drawable.number26selected,
            R.drawable.number27selected, R.drawable.number28selected,
            R.drawable.number29selected, R.drawable.number30selected,
            R.drawable.number31selected, R.drawable.number32selected,
            R.drawable.number33selected, R.drawable.number34selected,
            R.drawable.number35selected, R.drawable.number36selected,
            R.drawable.number37selected, R.drawable.number38selected,
            R.drawable.number39selected, R.drawable.number40selected,
            R.drawable.number41selected, R.drawable.number42selected,
            R.drawable.number43selected, R.drawable.number44selected,
            R.drawable.number45selected, R.drawable.number46selected,
            R.drawable.number47selected, R.drawable.number48selected,
            R.drawable.number49selected, R.drawable.number50selected,
    };


    numbersAdapter(Context c) {
        this.context = c;
    }
    @Override
    public int getCount() {
        // The cell count is tied to the array length, so adding or removing entries changes how
        // many numbers the grid offers.
        return Images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource ID boxed as an Integer, not the lottery number itself.
        return Images[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports ID 0; the click listener in numbers uses the position, so it does not
        // depend on this value.
        return 0;
    }



    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when the grid has no view to recycle; otherwise the old view
        // is reused and just gets a new image.
        if (convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent leaves the root layout params of custom_layout
            // unapplied; the SuppressLint annotation silences the lint check for this call.
            convertView = inflater.inflate(R.layout.custom_layout, null);
        }
        // The ImageView is looked up on every call because recycled views are not given a holder
        // object.
        ImageView imageView = convertView.findViewById(R.id.images);
        imageView.setImageResource(Images[position]);

        return convertView;

    }
}
