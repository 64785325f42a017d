/*
 * Base adapter type that joins RecyclerView.Adapter with Filterable and adds no members.
 */
package app.video.adapter;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterableAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements Filterable {
}
