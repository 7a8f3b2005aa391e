package com.fendelor.intelligentkid;

import android.view.View;

/**
 * This class is an interface, it is used to create an instance of the class that implements it
 * we it is being used a single click on the rank items available in the adapter are taken note
 * of when clicking on them from the view
 */
public interface ItemClickListener {

    /**
     * This method is used to trigger the activity that will react to the click and it will mark the
     * event in the clicks
     * @param view this is the view which is being clicked
     * @param position the position of the item being clicked
     * @param isLongClick if it is a long click then this will be marked as true otherwise false
     */
    void onClick(View view,int position,boolean isLongClick);

}
