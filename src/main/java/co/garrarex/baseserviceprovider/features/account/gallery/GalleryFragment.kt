/*
 * Shows the user's image gallery as a two-column grid with a separate cover photo, and lets the
 * user add images from the device picker or the camera and delete a selected set. A new image
 * passes through a chain of activity results: the picker or camera result opens a crop screen, and
 * the crop result is decoded to a bitmap, compressed to JPEG, Base64-encoded and sent to the view
 * model along with the cover flag held in isCoverPhoto. The view model is scoped to the root
 * parent fragment, and the upload and delete observers each call viewGallery to reload the list.
 * The loading and error overrides use the in-layout shimmer and error views until the gallery
 * layout is first shown, and defer to the base class after that.
 */
package co.garrarex.baseserviceprovider.features.account.gallery

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import co.garrarex.serviceprovider.baseserviceprovider.R

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.android.synthetic.main.gallery_fragment.view.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

/**
 * Both request codes also key the AfterPermissionGranted annotations, so a granted permission
 * reruns the matching open method.
 */
private const val GALLERY_REQUEST_CODE = 102
private const val CAMERA_REQUEST_CODE = 103
/**
 * Bundle key that keeps the camera output Uri across recreation, since the activity can be rebuilt
 * while the camera app is in front.
 */
private const val KEY_CAMERA_IMAGE_URI: String = "camera_image_uri"

class GalleryFragment : BaseFragment<GalleryViewModel>(), OnAddImage,
    OnDeleteImages,
    OnSelectImage {
    /**
     * Set only by the data observer, so the delete and cancel handlers need a list to have arrived
     * first.
     */
    lateinit var adapter: GalleryAdapter
    /**
     * Where the camera writes its photo; read back when the camera result arrives to start
     * cropping.
     */
    private var imageUri: Uri? = null
    /**
     * Recorded when the source dialog opens and read only at the crop result, several activity
     * round trips later.
     */
    private var isCoverPhoto = false
    /**
     * The view model is taken from the root parent fragment's store rather than this fragment's
     * own.
     */
    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first creation; otherwise restores the pending camera target saved below.
        imageUri = savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_IMAGE_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, imageUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gallery_fragment, container, false)
    }

    override fun onImageClick(url: String) {
        TODO("Not yet implemented")
    }

    override fun onAddImageClick(isCover: Boolean) {
        showChangeProfilePicAlertDialog(isCover)
    }

    /**
     * Enters delete mode by showing the confirm and cancel buttons; cancel hides the adapter's
     * checkboxes and both buttons again.
     */
    override fun onDeleteImageClick() {
        requireView().galleryDeleteImages.visibility = View.VISIBLE
        requireView().galleryCancelDelete.visibility = View.VISIBLE
        requireView().galleryCancelDelete.setOnClickListener {
            adapter.changeToHideCheckbox()
            requireView().galleryDeleteImages.visibility = View.GONE
            requireView().galleryCancelDelete.visibility = View.GONE

        }
        requireView().galleryDeleteImages.setOnClickListener {
            // The dialog gets this fragment, which implements the delete callbacks.
            DeleteImage(requireContext(), this).show()
        }
    }

    override fun onConfirmDelete() {
        // An empty selection gives a user-facing validation error instead of a call to the view
        // model.
        if (adapter.getImageToDelete().size == 0) {
            showError(
                Result.Error(
                    ApplicationException(
                        ErrorType.UserError,
                        null,
                        R.string.gallery_validation
                    )
                )
            )
        } else {
            viewModel.deleteImages(
                adapter.getImageToDelete()
            )
        }

    }

    private fun showChangeProfilePicAlertDialog(isCover: Boolean) {
        // Stored before the source is picked, because the later result callbacks carry no cover
        // flag.
        isCoverPhoto = isCover
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val changeProfileView: View =
            inflater.inflate(R.layout.change_profile_pic_alert_dialog, null)
        builder.setView(changeProfileView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()

        //From gallery
        val galleryIconImgV = changeProfileView.findViewById<ImageView>(R.id.galleryIconImgV)
        galleryIconImgV.setOnClickListener {
            openGallery()
            dialog.dismiss()
        }
        //From camera
        val cameraIconImgV = changeProfileView.findViewById<ImageView>(R.id.cameraIconImgV)
        cameraIconImgV.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
    }

    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun openCamera() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            // A single fixed file in the external cache; deleting and recreating it means each
            // capture starts from an empty file.
            val imageFile = File(
                requireActivity().externalCacheDir,
                "image.jpg"
            )
            if (imageFile.exists()) imageFile.delete()
            imageFile.createNewFile()
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(), "co.garrarex.serviceprovider.fileprovider",
                    imageFile
                )
            } else {
                Uri.fromFile(imageFile)
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
            // If no camera app can handle the intent, nothing happens and no result arrives.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Requesting Camera Permission",
                CAMERA_REQUEST_CODE,
                Manifest.permission.CAMERA
            )
        }
    }

    @AfterPermissionGranted(GALLERY_REQUEST_CODE)
    private fun openGallery() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // The broad type plus EXTRA_MIME_TYPES narrows the picker to images while keeping any
            // provider able to answer.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "image/*"
                )
            )

            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, GALLERY_REQUEST_CODE)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Requesting Gallery Permission",
                GALLERY_REQUEST_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, except crop errors, which are logged.
        if (resultCode == Activity.RESULT_OK || requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            //To get data from gallery and camera
            if (requestCode == GALLERY_REQUEST_CODE) {
                if (data != null) {
                    val returnUri = data.data
                    if (returnUri != null) {
                        try {
                            // The crop screen reports back to this fragment under
                            // CROP_IMAGE_ACTIVITY_REQUEST_CODE, which the last branch handles.
                            CropImage.activity(returnUri).start(requireContext(), this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                try {
                    // Relies on imageUri surviving recreation through onCreate; the camera intent
                    // returns no Uri of its own.
                    CropImage.activity(imageUri).start(requireContext(), this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Read for every crop result, since the error branch needs it too.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // Loads the cropped image at full size from its Uri before compressing it.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            result.uri
                        )
                    if (bitmap != null) {
                        viewModel.addImage(convertBitmapToBase64(bitmap), isCoverPhoto)
                    }


                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    val error = result.error
                    Timber.e(error)
                }
            }
        }
    }

    /**
     * JPEG at quality 50, then Base64 with DEFAULT flags, which inserts line breaks. The text
     * grows by about four thirds, so a 300 KB JPEG becomes a string of about 400 KB.
     */
    fun convertBitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers the AfterPermissionGranted reruns of
        // openCamera and openGallery.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starting with the gallery hidden makes the loading and error overrides use the
        // full-screen shimmer and error views until the first list arrives.
        requireView().galleryLayout.visibility = View.GONE
        requireView().galleryDeleteImages.visibility = View.GONE
        requireView().galleryCancelDelete.visibility = View.GONE
        requireView().galleryToolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        viewModel.viewGallery()
        // Two columns; the cover is shown outside the grid.
        requireView().galleryRV.layoutManager = GridLayoutManager(activity, 2)

        viewModel.data.observe(viewLifecycleOwner, Observer { galleryList ->
            if (galleryList != null) {
                requireView().galleryShimmer.visibility = View.GONE
                requireView().galleryErrorLayout.visibility = View.GONE
                requireView().galleryLayout.visibility = View.VISIBLE
                requireView().galleryCoverCardView.visibility = View.VISIBLE
                requireView().galleryCoverCardView.setOnClickListener {
                    onAddImageClick(true)
                }
                // The entry at index 1 is treated as the cover, so the list must hold at least two
                // items. It is then removed, so with four entries the grid gets the originals at
                // indices 0, 2 and 3.
                if (galleryList[1].image.isNotEmpty()) {
                    Picasso.get().load(galleryList[1]?.image)
                        .fit().into(requireView().coverGallery)
                }
                galleryList.removeAt(1)
                // A new adapter per emission, so any delete selection in progress is discarded on
                // reload.
                adapter =
                    GalleryAdapter(galleryList, this, this, this)
                requireView().galleryRV.adapter = adapter

            }
        })

        // Any upload result, whatever it holds, reloads the whole gallery.
        viewModel.uploadImage.observe(viewLifecycleOwner, Observer {
            viewModel.viewGallery()
        })
        // After a delete, leaves delete mode and reloads.
        viewModel.deleteImages.observe(viewLifecycleOwner, Observer {
            requireView().galleryDeleteImages.visibility = View.GONE
            requireView().galleryCancelDelete.visibility = View.GONE
            viewModel.viewGallery()
        })
    }

    override fun showLoading() {
        // Before the first data the shimmer inside the layout is used; afterwards the base class
        // shows its own loading.
        if (requireView().galleryLayout.visibility == View.GONE) {
            requireView().galleryShimmer.visibility = View.VISIBLE
            requireView().galleryErrorLayout.visibility = View.GONE
        } else {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        if (requireView().galleryLayout.visibility == View.GONE) {
            requireView().galleryShimmer.visibility = View.GONE
            requireView().galleryErrorLayout.visibility = View.GONE
        } else {
            super.hideLoading()
        }
    }

    override fun showError(error: Result.Error) {
        // Before the first data, a failure shows the error layout with a refresh action that
        // retries viewGallery; later errors go to the base class.
        if (requireView().galleryLayout.visibility == View.GONE) {
            requireView().galleryLayout.visibility = View.GONE
            requireView().galleryErrorLayout.visibility = View.VISIBLE
            requireView().refreshText.setOnClickListener {
                viewModel.viewGallery()
            }
        } else {
            super.showError(error)
        }
    }

    override fun onStop() {
        // Clearing the value keeps a recreated view from receiving the old list again, which has
        // already lost its cover entry to removeAt.
        viewModel.data.postValue(null)
        super.onStop()
    }
}
