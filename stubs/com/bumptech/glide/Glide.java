// Stand-in for Glide (its jar needs AndroidX AARs to load): reads the picture at the address off the main thread
// and sets it on the view; a blank address, or one that can't be read, leaves the view's placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {

    private String url;

    /**
     * The context is ignored, with no lifecycle or cache as in Glide.
     */
    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView imageView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final String address = url;
        // A new thread per call. Earlier loads into the same view are not cancelled, unlike Glide.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream inputStream = new URL(address).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // The placeholder stays.
                }
            }
        }).start();
    }
}
