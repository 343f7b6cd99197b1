/*
 * Takes a loaded Bitmap, adds it to the holder for levels 9 to 11, selects level 10, then calls
 * run on holder field c when it is non-null.
 */
package com.appbrain.d;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cmn.al;

final class i implements al {
  final h a;
  
  i(h holder) {
    a = holder;
  }
  
  @Override
  public final void a(Object result) {
    Bitmap bitmap = (Bitmap) result;
    a.addLevel(9, 11, new BitmapDrawable(a.a.getResources(), bitmap));
    h.access$200(a);
    a.setLevel(10);
    if (a.c != null) {
      a.c.run();
    }
  }
}
