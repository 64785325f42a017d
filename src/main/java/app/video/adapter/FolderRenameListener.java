/*
 * Renames every selected video inside its own folder to the typed name. Each file keeps its own
 * extension, and every file after the first gets a numeric suffix. Each successful rename is
 * followed by media scans of both paths. After the loop the adapter's callback refreshes, the
 * activity finishes and the dialog closes.
 */
package app.video.adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class FolderRenameListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final AlertDialog dialog;
    public final EditText nameInput;

    public FolderRenameListener(VideoListAdapter videoListAdapter, EditText editText, AlertDialog alertDialog) {
        this.adapter = videoListAdapter;
        this.nameInput = editText;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // keyAt(i) gives the i-th selected position in visibleItems, and i also sets the suffix
        // below.
        for (int i = 0; i < this.adapter.selectedItems.size(); ++i) {
            File file = new File(this.adapter.visibleItems.get(this.adapter.selectedItems.keyAt(i)).path);
            Log.e("file ", " : " + file.getAbsoluteFile().getParent());
            Log.e("file ", " : " + file.getName());
            String parent = file.getAbsoluteFile().getParent();
            String fileName = file.getName();
            // A name without a dot has no extension to keep.
            int dot = fileName.lastIndexOf(".");
            String baseName = dot >= 0 ? fileName.substring(0, dot) : fileName;
            // For movie.part.mp4 the extension is .mp4 and the base is movie.part, since only the
            // last dot counts.
            String extension = dot >= 0 ? fileName.substring(dot) : "";
            Log.e("Name : " + baseName, " : " + extension);
            // An empty name asks for one and keeps the dialog open; the first file meets this
            // check before any rename.
            if (this.nameInput.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(this.adapter.activity, "Enter file name", Toast.LENGTH_LONG).show();
                return;
            }
            File oldFile = new File(parent, fileName);
            String newName;
            // With input trip and three selections, the names tried first are trip, trip_1 and
            // trip_2, each with its own file's extension.
            if (i == 0) {
                newName = this.nameInput.getText().toString().trim();
            } else {
                newName = this.nameInput.getText().toString().trim() + "_" + i;
            }
            File newFile;
            // Keep appending the index until the target name is free
            do {
                newFile = new File(parent, newName + extension);
                newName = newName.concat(String.valueOf(i));
                Log.e("djfdjfdjfeik", "onClick: " + newName);
            } while (newFile.exists());
            boolean renamed = oldFile.renameTo(newFile);
            Log.e("success : ", " : " + renamed);
            if (!renamed) {
                Toast.makeText(this.adapter.activity, "Could not rename " + fileName, Toast.LENGTH_LONG).show();
                // A failed rename skips the scans for that file only; the other selections still
                // go ahead.
                continue;
            }
            Uri newUri = Uri.fromFile(newFile);
            // Scanning both paths lets the media store add the new file and drop its entry for the
            // old one.
            Intent newScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", newUri);
            this.adapter.activity.sendBroadcast(newScanIntent);
            Uri oldUri = Uri.fromFile(oldFile);
            Intent oldScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", oldUri);
            this.adapter.activity.sendBroadcast(oldScanIntent);
        }
        this.adapter.callback.refresh();
        this.adapter.activity.finish();
        this.dialog.dismiss();
    }
}
