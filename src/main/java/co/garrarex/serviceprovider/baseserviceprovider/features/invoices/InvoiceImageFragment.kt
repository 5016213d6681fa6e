/*
 * Shows an invoice image that arrives as a Base64 string in the fragment arguments, and lets the
 * user share it or go back. onViewCreated decodes the string once into a bitmap. The image view
 * and the share button's listener both use that same bitmap. Sharing saves the bitmap to the
 * device's image store and sends the returned content URI in an ACTION_SEND intent.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.baseserviceprovider.R
import com.google.android.material.button.MaterialButton

class InvoiceImageFragment : Fragment() {
    companion object {
        /**
         * Argument key read in onViewCreated.
         */
        const val INVOICE_BASE_64 = "INVOICE_BASE_64"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invoice_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, which decodes to no bytes, so the image view
        // gets a null bitmap.
        val encodedInvoiceImage = arguments?.getString(INVOICE_BASE_64) ?: ""
        // Strip a data URI prefix such as "data:image/png;base64," if present
        val encodedImage = if (encodedInvoiceImage.contains(",")) {
            encodedInvoiceImage.substringAfterLast(",")
        } else {
            encodedInvoiceImage
        }
        // Flag 0 is Base64.DEFAULT, and decode throws IllegalArgumentException on malformed input.
        val imageBytes = Base64.decode(encodedImage, 0)
        val decodedImageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        requireView().findViewById<ImageView>(R.id.invoiceImageView).setImageBitmap(decodedImageBitmap)


        requireView().findViewById<MaterialButton>(R.id.shareButton).setOnClickListener {
            // insertImage returns null when the image cannot be stored, and then the click does
            // nothing.
            val bitmapPath = MediaStore.Images.Media.insertImage(requireContext().contentResolver, decodedImageBitmap, "Invoice", null)
                ?: return@setOnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(bitmapPath))
            startActivity(shareIntent)
        }

        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
