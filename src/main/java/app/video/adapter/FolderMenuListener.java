/*
 * Opens the popup menu for one folder row and carries out the chosen action on the entry at a
 * fixed position in the adapter's folders list. Share and rename go straight to the adapter.
 * Duplicate starts MainActivity with the entry's parent directory, and properties shows a
 * read-only details dialog. Delete and lock each ask for confirmation in a dialog before they call
 * processFolder. The delete dialog shares state with the adapter through its moveToRecycle flag,
 * which the checkbox sets and the dismiss listener clears.
 */
package app.video.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;

import zalrito.videoplayer.maxplayer.R;
import zalrito.videoplayer.maxplayer.duplicate.MainActivity;

import java.io.File;

public class FolderMenuListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    /**
     * Index into adapter.folders, captured when the listener is made; each menu action reads the
     * entry at this index when it runs.
     */
    public final int position;

    public FolderMenuListener(FolderAdapter folderAdapter, FolderAdapter.FolderViewHolder folderViewHolder, int position) {
        this.adapter = folderAdapter;
        this.holder = folderViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Anchored to the holder's anchorView, so the menu opens beside that row's control.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.anchorView);
        popupMenu.getMenuInflater().inflate(R.menu.folder_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    // Any item not listed is still reported as handled, so the click is consumed
                    // with no action.
                    default: {
                        return true;
                    }
                    case R.id.sharef: {
                        adapter.share(position);
                        return true;
                    }
                    case R.id.renamef: {
                        adapter.rename(position);
                        return true;
                    }
                    case R.id.duplicate: {
                        File file = new File(adapter.folders.get(position).path);
                        Intent intent = new Intent(adapter.context, MainActivity.class);
                        // The extra carries the parent directory of the entry's path, for example
                        // /sdcard/Movies for /sdcard/Movies/a.mp4.
                        intent.putExtra("dup", file.getParent());
                        adapter.context.startActivity(intent);
                        return true;
                    }
                    case R.id.properties: {
                        // The themed wrapper makes the dialog use MyAlertDialogStyle rather than
                        // the adapter context's own theme.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(adapter.context, R.style.MyAlertDialogStyle));
                        LayoutInflater inflater = LayoutInflater.from(adapter.context);
                        builder.P.mTitle = "Properties";
                        // Each field below comes from the same folders entry; location shows the
                        // parent directory of its path, not the path itself.
                        View dialogPropertiesLayout = inflater.inflate(R.layout.properties_dialog_folder, null);
                        ((TextView)dialogPropertiesLayout.findViewById(R.id.name)).setText(adapter.folders.get(position).name);
                        ((TextView)dialogPropertiesLayout.findViewById(R.id.duration)).setText(adapter.folders.get(position).duration);
                        ((TextView)dialogPropertiesLayout.findViewById(R.id.fsize)).setText(adapter.folders.get(position).size);
                        ((TextView)dialogPropertiesLayout.findViewById(R.id.location)).setText(new File(adapter.folders.get(position).path).getParent());
                        ((TextView)dialogPropertiesLayout.findViewById(R.id.date)).setText(adapter.folders.get(position).date);
                        AlertController.AlertParams params = builder.P;
                        params.mView = dialogPropertiesLayout;
                        // The custom view is set with no layout resource and no view spacing on the
                        // builder's params, before show() builds and shows the dialog.
                        params.mViewLayoutResId = 0;
                        params.mViewSpacingSpecified = false;
                        params.mPositiveButtonText = "OK";
                        // The no-op listener only gives the OK button a handler; pressing the
                        // button still closes the dialog.
                        params.mPositiveButtonListener = (dialogInterface, which) -> {};
                        builder.show();
                        return true;
                    }
                    case R.id.delete: {
                        // Inflated with no parent, because setView places it in the dialog.
                        View checkboxLayout = LayoutInflater.from(adapter.context).inflate(R.layout.checkbox, null);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(adapter.context, R.style.MyAlertDialogStyle));

                        AlertController.AlertParams mAlert = alertDialog.P;
                        mAlert.mTitle = "Delete video from device?";
                        mAlert.mMessage = "Video will be deleted permanently from device.";
                        alertDialog.setView(checkboxLayout);

                        // Clears the shared flag on every dismissal, whether by DELETE, CANCEL or
                        // back, so the next delete dialog starts from false. The button handler
                        // runs before this, so DELETE still sees the checkbox choice.
                        alertDialog.P.mOnDismissListener = dialogInterface -> {
                            adapter.moveToRecycle = false;
                        };

                        CheckBox recycleCheckBox = checkboxLayout.findViewById(R.id.checkbox);
                        recycleCheckBox.setText("Move to Recycle Bin");
                        // The flag lives on the adapter and not in this dialog, so the DELETE
                        // handler reads whatever the box last held.
                        recycleCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
                            adapter.moveToRecycle = isChecked;
                        });

                        mAlert = alertDialog.P;
                        mAlert.mPositiveButtonText = "DELETE";
                        mAlert.mPositiveButtonListener = (dialogInterface, which) -> {
                            // A checked box takes the three-argument call with false as the third
                            // value; an unchecked box uses the two-argument call.
                            if (adapter.moveToRecycle) {
                                adapter.processFolder(position, true, false);
                            } else {
                                adapter.processFolder(position, true);
                            }
                        };

                        mAlert = alertDialog.P;
                        mAlert.mNegativeButtonText = "CANCEL";
                        mAlert.mNegativeButtonListener = (dialogInterface, which) -> {
                            dialogInterface.cancel();
                        };

                        alertDialog.show();
                        return true;
                    }
                    case R.id.lockf: {
                        View dialogLayout = LayoutInflater.from(adapter.context).inflate(R.layout.lockbox, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(adapter.context, R.style.MyAlertDialogStyle));
                        builder.setView(dialogLayout);
                        // Held in a final local so the ad callback below can reach it.
                        final ProgressBar progressBar = dialogLayout.findViewById(R.id.progrss);

                        AlertController.AlertParams params = builder.P;
                        params.mPositiveButtonText = "LOCK";
                        // The interstitial runs first; locking starts after it finishes, with a short delay
                        params.mPositiveButtonListener = (dialogInterface, which) -> {
                            AdManager.showInterstitial(adapter.context, new AdManager.Callback() {

                                @Override
                                public void onFinished() {
                                    // The progress bar shows during the 2000 ms wait before
                                    // locking.
                                    progressBar.setVisibility(View.VISIBLE);

                                    // A Handler built with no looper argument binds to the looper
                                    // of the thread that runs onFinished, and the lock call runs
                                    // there after 2000 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Lock passes true as the third argument, the one
                                            // value that differs from the recycle branch of
                                            // delete.
                                            adapter.processFolder(position, true, true);
                                        }
                                    }, 2000L);
                                }
                            });
                        };

                        params = builder.P;
                        params.mNegativeButtonText = "CANCEL";
                        // Cancelling closes the dialog as a cancellation and leaves the folder as
                        // it is.
                        params.mNegativeButtonListener = (dialogInterface, which) -> {
                            dialogInterface.cancel();
                        };

                        builder.show();
                        return true;
                    }
                }
            }
        });
        popupMenu.show();
    }
}
