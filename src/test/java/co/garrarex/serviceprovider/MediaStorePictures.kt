// Stand-in for the device's media store reading a picture (Robolectric's own answers
// MediaStore.Images.Media.getBitmap with an empty 100×100 bitmap, whatever the uri holds): it decodes the
// picture behind the uri from the content resolver's stream, as a phone does. Registered as a shadow for the
// tests and the launcher in src/test/resources/robolectric.properties.
package co.garrarex.serviceprovider

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

@Implements(MediaStore.Images.Media::class)
class MediaStorePictures {
    companion object {
        @JvmStatic @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
            resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } ?: throw IOException("$uri holds no picture")
    }
}
