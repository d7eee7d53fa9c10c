/*
 * Binds each MyListData URL to a grid cell whose preview Glide plays. The selected mark is set
 * when the cell's local file path equals the path stored in MyPreferences. A tap runs download,
 * which saves the GIF on a worker thread and hands the path back through a main-thread Handler. On
 * success, onFinish stores the path and starts AnimationActivity. On failure it only shows a
 * toast, so the stored choice stays. Marks change only when cells are bound again.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.MyPreferences;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.intetface.GifListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Grid items of CategoryActivity: a preview of each animation, marked when it is the current one.
 * A tap downloads the GIF into the app's files, makes it the current animation and shows it.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MyListData> listData;
    private final MyPreferences preferences;

    public MyListAdapter(Context context, ArrayList<MyListData> listData) {
        this.context = context;
        this.listData = listData;
        this.preferences = new MyPreferences(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = listData.get(position).getUrl();
        // The local name is the URL's last path segment, so .../anim_5.gif maps to
        // <files>/anim_5.gif. Two URLs ending in the same name share one file.
        File file = new File(context.getFilesDir(), Uri.parse(url).getLastPathSegment());

        Glide.with(context).asGif().load(url).into(holder.preview);
        // This is a plain string comparison with the stored choice. It is decided at bind time, so
        // a new choice shows only after the cell is bound again.
        holder.selected.setVisibility(file.getPath().equals(preferences.getCurrentAnimation()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> download(url, file, new GifListener() {
            @Override
            public void onStart() {
                Toast.makeText(context, "Downloading…", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(String text) {
                if (text == null) {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This runs on the main thread, because download posts onFinish through a Handler
                // on the main looper.
                preferences.setCurrentAnimation(text);
                context.startActivity(new Intent(context, AnimationActivity.class));
            }
        }));
    }

    /**
     * Saves the GIF at url to file off the main thread, then reports the file's path, or null when
     * the download failed, on the main thread.
     */
    private static void download(String url, File file, GifListener listener) {
        // onStart runs on the caller's thread before the worker starts, so the toast shows from
        // within the click handler.
        listener.onStart();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Written beside the file first, so a failed download leaves a saved one as it was.
            File part = new File(file.getPath() + ".part");
            String path = null;
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // The move replaces any earlier file of the same name. Its returned target path is
                // what becomes the stored current animation.
                path = Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING).toString();
            } catch (IOException e) {
                Log.e("TAG", "download: " + e);
            }
            String result = path;
            // The value is copied into an effectively final local, because path is reassigned and
            // so can't be captured by the lambda.
            main.post(() -> listener.onFinish(result));
        }).start();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView preview, selected;

        ViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.preview);
            selected = itemView.findViewById(R.id.selected);
        }
    }
}
