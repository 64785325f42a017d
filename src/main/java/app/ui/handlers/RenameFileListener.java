/*
 * Rename-dialog button handler for the player. It reads a new base name from the text field,
 * appends the original extension and renames the file within the same directory. It then
 * broadcasts media scan requests for both the new and old paths, dismisses the dialog and finishes
 * the activity. Empty input or a failed rename only shows a toast and keeps the dialog open.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import zalrito.videoplayer.maxplayer.activity.VideoPlayerActivity;

import java.io.File;

import androidx.appcompat.app.AlertDialog;

public class RenameFileListener implements View.OnClickListener {
    public final String directory;
    public final String oldName;
    public final String extension;
    public final AlertDialog dialog;
    public final VideoPlayerActivity activity;
    public final EditText nameField;

    public RenameFileListener(VideoPlayerActivity activity, EditText nameField, String directory, String oldName, String extension, AlertDialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.directory = directory;
        this.oldName = oldName;
        this.extension = extension;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String newName;
        boolean success;
        // Trimming makes input of only spaces count as empty, and strips spaces around a real
        // name.
        newName = nameField.getText().toString().trim();

        if (newName.equalsIgnoreCase( "" )) {
            Toast.makeText( activity, "Enter file name", Toast.LENGTH_LONG ).show();
        } else {


            File from = new File( directory, oldName );
            // The stored extension is appended as given: with an extension of .mp4, typing clip
            // gives clip.mp4 in the original directory.
            File to = new File( directory, newName + extension );

            // A taken name is refused, as renameTo would replace that file; on a failure the
            // dialog stays open and nothing is scanned.
            success = (to.equals( from ) || !to.exists()) && from.renameTo( to );
            Log.e( "success : ", " : " + success );
            if (!success) {
                Toast.makeText( activity, "Could not rename file", Toast.LENGTH_LONG ).show();
                return;
            }
            // Both paths are sent for scanning so the media store can register the file under its
            // new name and notice that the old path is gone.
            Uri newFileUri = Uri.fromFile(to);
            Intent mediaScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newFileUri );
            activity.sendBroadcast( mediaScanIntent );
            Uri oldFileUri = Uri.fromFile(from);
            Intent oldFileScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, oldFileUri );
            activity.sendBroadcast( oldFileScanIntent );
            // The dialog is closed before the activity is finished.
            dialog.dismiss();
            activity.finish();
            activity.finish();


        }
    }
}
