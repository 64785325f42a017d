/*
 * Holds a caller-supplied sparse array of TrackSelectionFragment instances and a list of integer
 * ids, and reports from a() the number of entries in that sparse array.
 */
package zalrito.videoplayer.maxplayer.trackselect;

import android.content.Context;
import android.util.SparseArray;

import b.o.d.q;
import b.o.d.v;

import java.util.ArrayList;

public class TrackPagerAdapter extends  v {

    public final SparseArray<TrackSelectionFragment> fragments;
    public final ArrayList<Integer> ids;
    public Context context;

    public TrackPagerAdapter(q fragmentManager,
                             Context context,SparseArray<TrackSelectionFragment> fragments, ArrayList<Integer> ids) {
        super(fragmentManager);
        // Keeping the application context means the adapter does not hold on to the passed
        // context, such as an Activity.
        this.context = context.getApplicationContext();
        this.fragments = fragments;
        this.ids = ids;
    }

    @Override
    public int a() {
        return fragments.size();
    }

}
