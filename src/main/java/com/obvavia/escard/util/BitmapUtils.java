/*
 * Turns an image file into JPEG bytes. loadScaledBytes first reads only the image size and picks a
 * whole-number downsampling factor. It then decodes the bitmap and passes it to compressBitmap,
 * which re-encodes it at falling quality until the result is no more than about 1000 KB.
 */
package com.obvavia.escard.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * @describe ：图片文件操作工具
 */
public class BitmapUtils {
    public static byte[] compressBitmap(Bitmap bitmap) {
        int quality = 90;
        int fileSize = 1024;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        //循环判断如果压缩后图片是否大于fileSize,大于继续压缩
        while(baos.toByteArray().length/fileSize>1000){
            baos.reset();
            //重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality-=10;//每次都减少10
        }
        return baos.toByteArray();
    }

    public static byte[] loadScaledBytes(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int  height = 720;
        int  width = 1280;
        int  inSampleSize = 1;

        // A landscape image wider than 720 px gets the factor width/720, so 4000x3000 gives 5. A
        // portrait image taller than 1280 px gets height/1280. A square image keeps 1.
        if(options.outWidth>options.outHeight&&options.outWidth>height){
            inSampleSize = options.outWidth / height;
        }else if(options.outWidth<options.outHeight&&options.outHeight>width){
            inSampleSize = options.outHeight / width;
        }

        if(inSampleSize<=0){
            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;
        Bitmap bm = BitmapFactory.decodeFile(path, options); // 解码文件
        return compressBitmap(bm);
    }
}
