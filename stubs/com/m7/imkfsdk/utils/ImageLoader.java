/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): how the chat
 * screen asks the app to show a picture.
 */
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String url);
}
