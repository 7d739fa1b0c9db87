/*
 * Home screen showing four rows of item thumbnails, each an Android GridView backed by one row of
 * Constants.GRID_HOME_ABC. The default constructor sizes the thumbnails from the screen
 * dimensions. InitView inflates the layout, wires each row's adapter and click listener, and sets
 * the layout as the activity's content. A tap turns its row and position into a flat item index,
 * pushes a PlaygroundView for it, and then drops the grid references through clearData, which
 * goBack also runs before leaving.
 */
package com.android.idcl.preschool.application;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.idcl.preschool.corelayout.CoreGridViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

/** 
 * The main view to display home screen - GridView
 *  
 */
public class GridView extends CoreGridViewLandscape {
  /**
   * One widget per row; the second and fourth are given side padding so they sit offset from the
   * others.
   */
  android.widget.GridView a1gridView, a2gridView, a3gridView,a4gridView;
  int padding = 0;
  Context mContext;
 
  /**
   * A single Animation instance shared by every newly created cell.
   */
  Animation myBounceAnim=null;
  
  PreSchoolActivity mAppInstance;
  
  /** 
   * Used to show the home screen content
   */
  public GridView()
  {
    super(false);
    mi_resID = R.layout.grid_screen;
    
    // Divides the width, less 10 pixels, into seven columns and the height into four rows, then
    // caps the height at the width. With WIDTH 800 and HEIGHT 480 this gives 790/7 = 112 wide and
    // 120 high, capped to 112.
    mImageThumbWidth=(IDCLConstants.WIDTH-10)/7;
    mImageThumbHeight=IDCLConstants.HEIGHT/4;
    if(mImageThumbHeight>mImageThumbWidth){
          mImageThumbHeight=mImageThumbWidth;
    }
    
    // Half a thumbnail, used as side padding on rows two and four; 56 in the example above.
    this.padding = this.mImageThumbWidth / 2;
    mContext = PreSchoolActivity.getInstance();
    PreSchoolActivity.getInstance().getResources();
    
    mAppInstance = PreSchoolActivity.getInstance();
    myBounceAnim =  AnimationUtils.loadAnimation(mAppInstance, R.anim.bounce);
  }

  /**
   * Calls the superclass with false but sets none of the layout, size, context or animation fields
   * that the no-argument constructor prepares.
   */
  public GridView(int value)
  {
    super(false);
  }

  /**
   * Passes true to the superclass and likewise sets none of those fields.
   */
  public GridView(boolean con)
  {
    super(true);
  }
  
  @Override
  public void GoToPreviousScreen() {
    
           super.GoToPreviousScreen();
    }
  
  @Override
  protected void goBack(){
    // Releases the grid views before the superclass navigates back.
    clearData();
    super.goBack();
  };
  
  /**
   * Adapter for one home row: mLineNo selects the row of GRID_HOME_ABC, whose length is the item
   * count and whose entries are the images shown.
   */
  public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    int mLineNo;
   

    public ImageAdapter(Context c, int arg) {
      mContext = c;
      mLineNo = arg;
     
    }

    @Override
    public int getCount() {
      return (Constants.GRID_HOME_ABC[mLineNo]).length;
    }

    @Override
    public Object getItem(int position) {
      // Item and id are both the position itself; the click listeners work from the position
      // directly.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    // create a new ImageView for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ImageView imageView;
      // Only newly created views get the size, crop mode and bounce animation; recycled views keep
      // the settings from when they were made.
      if (convertView == null) { // if it's not recycled, initialize some attributes
        imageView = new ImageView(mContext);
        imageView.setLayoutParams(new AbsListView.LayoutParams(mImageThumbWidth,
            GridView.this.mImageThumbHeight ));
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
       imageView.startAnimation(myBounceAnim);

      } else {
        imageView = (ImageView) convertView;
      }
    
      // The image is set on every call, because a recycled view may still show another position's
      // image.
      imageView
                .setImageResource(Constants.GRID_HOME_ABC[mLineNo][position]);
   
    
      return imageView;
    }
  }

  
  @Override
  public void clearData() {
            
           // Each view is emptied and its reference nulled. The null checks let clearData run more
           // than once, for example after a tap and again in goBack.
           if(a1gridView!=null)a1gridView.removeAllViewsInLayout();

           a1gridView = null;

           if(a2gridView!=null)a2gridView.removeAllViewsInLayout();
           a2gridView = null;

           if(a3gridView!=null)a3gridView.removeAllViewsInLayout();
           a3gridView = null;

           if(a4gridView!=null)a4gridView.removeAllViewsInLayout();
           a4gridView = null;
           
           homeBtn = null;
           
        }
  
  
  
  @Override
  public void InitView() {
    LayoutInflater inflater = mAppInstance.getLayoutInflater();
    mMainView = inflater.inflate(mi_resID, null, false);

    // The lookups assume grid_screen contains myGrid1 to myGrid4, and each row's adapter is given
    // its row number.
    a1gridView = (android.widget.GridView) mMainView.findViewById(R.id.myGrid1);

    a1gridView.setColumnWidth(mImageThumbWidth);

    a1gridView.setAdapter(new GridView.ImageAdapter(this.mContext, 0));
    a1gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Open the item for this position in the first row
        mAppInstance.pushScreen(new PlaygroundView(position));
        // The grid references are dropped once the next screen is pushed, so rebuilding them needs
        // another InitView call.
        clearData();
      }

    });

    a2gridView = (android.widget.GridView) mMainView.findViewById(R.id.myGrid2);
    a2gridView.setColumnWidth(mImageThumbWidth);
    this.a2gridView.setPadding(padding, 0, padding, 0);

    a2gridView.setAdapter(new GridView.ImageAdapter(this.mContext, 1));

    a2gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Open the item for this position, offset by the items of the rows above
        mAppInstance.pushScreen(new PlaygroundView(
                          Constants.GRID_HOME_ABC[0].length+position));
        clearData();
        
      }

    });

    a3gridView = (android.widget.GridView) mMainView.findViewById(R.id.myGrid3);
    a3gridView.setColumnWidth(mImageThumbWidth);

    a3gridView.setAdapter(new GridView.ImageAdapter(this.mContext, 2));
    a3gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
         // Open the item for this position, offset by the items of the rows above
        mAppInstance.pushScreen(new PlaygroundView(
            Constants.GRID_HOME_ABC[0].length+Constants.GRID_HOME_ABC[1].length+position));
        clearData();
      }

    });
    
    a4gridView = (android.widget.GridView) mMainView.findViewById(R.id.myGrid4);
    a4gridView.setColumnWidth(mImageThumbWidth);
    a4gridView.setPadding(padding, 0, padding, 0);

    a4gridView.setAdapter(new GridView.ImageAdapter(this.mContext, 3));

    // If the first three rows held 7, 6 and 7 items, position 1 in this row opens item 7+6+7+1 =
    // 21.
    a4gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      // Open the item for this position, offset by the items of the rows above
        mAppInstance.pushScreen(new PlaygroundView(
            Constants.GRID_HOME_ABC[0].length+Constants.GRID_HOME_ABC[1].length+Constants.GRID_HOME_ABC[2].length+position));
        clearData();
        
      }

    });
    
    // Nothing appears on screen until all four rows are wired and this call runs.
    mAppInstance.setContentView(mMainView);
  }
  
  
  
  @Override
  public boolean CanRestoreView() {
    return false;
  }
  
 }
