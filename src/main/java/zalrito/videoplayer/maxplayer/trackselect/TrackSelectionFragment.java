/*
 * Shows a TrackSelectionView for one renderer and keeps the user's choice in its fields. configure
 * stores the mapped track info, renderer index, disabled flag, an optional override and the
 * adaptive and multiple-override switches. onCreateView inflates the dialog layout with a themed
 * inflater and hands those values, plus this fragment as listener, to the view. The callback
 * a(boolean, List) writes the resulting disabled flag and overrides back into the fields, where
 * the owner can read them.
 */
package zalrito.videoplayer.maxplayer.trackselect;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c.f.b.b.g1.d_2.e_2;
import c.f.b.b.g1.f_2.a_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import zalrito.videoplayer.maxplayer.R;

import java.util.Collections;
import java.util.List;

/**
 * A fragment showing a {@link TrackSelectionView}.
 */
public final class TrackSelectionFragment extends Fragment implements TrackSelectionView.c_2 {

    public a_2 mappedTrackInfo;
    public int rendererIndex;
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    public boolean disabled;
    public List<e_2> overrides;
    public TrackSelectionFragment() {
        e(true);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with a themed context so the dialog layout is inflated with the
        // fragtheam style rather than the host's theme.
        inflater=inflater.cloneInContext(new ContextThemeWrapper(o(),R.style.fragtheam));
        final View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
        TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
        // The disable option is always shown; the multiple-override and adaptive switches come
        // from configure.
        trackSelectionView.setShowDisableOption(true);
        trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
        trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
        trackSelectionView.a(mappedTrackInfo, rendererIndex, disabled, overrides, this);
        return rootView;
    }

    /**
     * Must be called before the view is created, since onCreateView passes these fields straight
     * to the TrackSelectionView.
     */
    public void configure(
            a_2 mappedTrackInfo,
            int rendererIndex,
            boolean disabled,
            e_2 override,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides) {
        this.mappedTrackInfo = mappedTrackInfo;
        this.rendererIndex = rendererIndex;
        this.disabled = disabled;
        // A null override becomes an empty list and any other override a one-element list. Both
        // Collections lists are immutable, and the callback below replaces this reference rather
        // than changing the list.
        this.overrides =
                override == null ? Collections.<e_2>emptyList() : Collections.singletonList(override);
        this.allowAdaptiveSelections = allowAdaptiveSelections;
        this.allowMultipleOverrides = allowMultipleOverrides;
    }

    @Override
    public void a(boolean isDisabled, List<e_2> overrides) {
        disabled = isDisabled;
        this.overrides = overrides;
    }
}
