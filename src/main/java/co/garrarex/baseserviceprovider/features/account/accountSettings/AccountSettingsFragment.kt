/*
 * Edits the account's names and email, and manages a photo gallery with a cover image. Profile
 * fields come from the AccountViewModel shared through the root parent fragment, while edits and
 * gallery requests go through AccountSettingsViewModel. Adding a photo runs a chooser dialog, then
 * a permission check, then the camera or picker, then the cropper, then JPEG and Base64 encoding,
 * and finally viewModel.addImage. Any upload or delete result triggers viewGallery, and each
 * gallery emission rebuilds the adapter. imageUri and isCoverPhoto carry state across that chain
 * of activity results, and imageUri is saved in the instance state so a camera capture survives
 * the fragment being recreated.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import co.garrarex.baseserviceprovider.features.account.gallery.DeleteImage
import co.garrarex.baseserviceprovider.features.account.gallery.GalleryAdapter
import co.garrarex.baseserviceprovider.features.account.gallery.OnAddImage
import co.garrarex.baseserviceprovider.features.account.gallery.OnDeleteImages
import co.garrarex.baseserviceprovider.features.account.gallery.OnSelectImage
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.getRootParentFragment
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.android.synthetic.main.account_settings_fragment.view.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

private const val GALLERY_REQUEST_CODE = 102

private const val CAMERA_REQUEST_CODE = 103
private const val KEY_CAMERA_IMAGE_URI: String = "camera_image_uri"

class AccountSettingsFragment : BaseFragment<AccountSettingsViewModel>(), OnAddImage, OnDeleteImages, OnSelectImage {
    /**
     * Resolves the same AccountViewModel the account screen uses through the root parent fragment,
     * so profile changes written here are seen there.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel(from = { getRootParentFragment() })
    /**
     * Target URI for the camera capture. It must survive until the camera result arrives, when it
     * is handed to the cropper.
     */
    private var imageUri: Uri? = null
    /**
     * Set when the chooser dialog opens and read when the cropped image is uploaded, to say
     * whether it replaces the cover.
     */
    private var isCoverPhoto = false
    /**
     * The adapter is created on each gallery emission. The cancel and confirm-delete handlers use
     * it, so they need a gallery to have loaded first.
     */
    lateinit var adapter: GalleryAdapter

    override fun getFrom(): () -> ViewModelStoreOwner = { getRootParentFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera URI after recreation. It stays null when there is no saved
        // state.
        imageUri = savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_IMAGE_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, imageUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_settings_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // While the full-size image overlay is visible, Back hides it instead of navigating up.
        // The callback is tied to viewLifecycleOwner, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(requireView().image_container.visibility == View.VISIBLE) requireView().image_container.visibility = View.GONE
                else findNavController().navigateUp()
            }

        })
        // The toolbar's navigation icon pops the activity's fragment back stack directly rather
        // than using the nav controller.
        requireView().accountSettingsToolbar.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        // Each profile emission overwrites the edit fields. A refresh from onResume therefore
        // replaces anything typed but not saved.
        accountViewModel.profileData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                requireView().ar_name_edt.setText(data.arName)
                requireView().name_edt.setText(data.enName)
                requireView().email_edt.setText(data.email)
                requireView().phone_edt.setText(data.phone)
                requireView().editAccountPasswordBtn.setOnClickListener {
                    viewModel.changePassword()
                }
            }
        })

        // Null values, such as the one posted in onStop, are skipped.
        viewModel.data.observe(viewLifecycleOwner, Observer { gallery ->
            gallery?.let {
                requireView().galleryCoverCardView.visibility = View.VISIBLE
                requireView().galleryCoverCardView.setOnClickListener {
                    onAddImageClick(true)
                }

                // The item at index 1 is shown as the cover; the rest fill the gallery list
                if (gallery[1].image.isNotEmpty()) {
                    Picasso.get()
                        .load(gallery[1].image)
                        .fit()
                        .into(requireView().coverGallery);
                }
                // This removes the cover from the emitted list itself before the adapter gets it.
                // For example, with [A, B, C, D] the cover shows B and the grid shows A, C, D.
                gallery.removeAt(1)

                adapter =
                    GalleryAdapter(
                        gallery,
                        this,
                        this,
                        this
                    )
                requireView().galleryRV.adapter = adapter
            }
        })
        // Any upload result, successful or not, reloads the gallery, since the value is not
        // inspected.
        viewModel.uploadImage.observe(viewLifecycleOwner, Observer {
            viewModel.viewGallery()
        })
        // After a delete result, the delete and cancel buttons are hidden and the gallery is
        // reloaded.
        viewModel.deleteImages.observe(viewLifecycleOwner, Observer {
            requireView().galleryDeleteImages.visibility = View.GONE
            requireView().galleryCancelDelete.visibility = View.GONE
            viewModel.viewGallery()
        })
        // When success is not null, this copies the typed name and email into the shared profile
        // object in place. Changing fields of the current value does not post a new value, so
        // profileData observers are not notified.
        viewModel.profileData.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                if (it.success.isNotNull()) {
                    accountViewModel.profileData.value?.name = requireView().name_edt.text.toString()
                    accountViewModel.profileData.value?.email = requireView().email_edt.text.toString()
                }
            }
        })
        // Cancel turns off the adapter's selection checkboxes and hides both delete controls.
        requireView().galleryCancelDelete.setOnClickListener {
            adapter.changeToHideCheckbox()
            requireView().galleryDeleteImages.visibility = View.GONE
            requireView().galleryCancelDelete.visibility = View.GONE

        }
        // Checks run in order and stop at the first failure: ar_name_edt empty, then ar_name_edt
        // shorter than 2 characters, then email empty, then email not matching
        // Patterns.EMAIL_ADDRESS. For example, "A" in ar_name_edt fails the length check. name_edt
        // is not validated.
        requireView().editAccountSettingsBtn.setOnClickListener {
            if (requireView().ar_name_edt.text.isNullOrEmpty())
                showError(Result.Error(ApplicationException(ErrorType.UserError, getString(R.string.edit_account_settings_empty))))
            else if (requireView().ar_name_edt.text.toString().length < 2)
                showError(Result.Error(ApplicationException(ErrorType.UserError, getString(R.string.edit_account_settings_name_less))))
            else if (requireView().email_edt.text.isNullOrEmpty())
                showError(Result.Error(ApplicationException(ErrorType.UserError, getString(R.string.edit_account_settings_empty))))
            else if (!Patterns.EMAIL_ADDRESS.matcher(requireView().email_edt.text.toString()).matches())
                showError(Result.Error(ApplicationException(ErrorType.UserError, getString(R.string.edit_account_settings_email_error))))
            else {
                // An empty name_edt is sent as null rather than as an empty string.
                val name = if (requireView().name_edt.text.toString().isNotEmpty()) requireView().name_edt.text.toString()
                else null
                val email = requireView().email_edt.text.toString()
                val ar_name = requireView().ar_name_edt.text.toString()
                viewModel.edit(email, ar_name, name)
            }
        }
        requireView().image_container.setOnClickListener {
            it.visibility = View.GONE
        }
    }

    /**
     * This runs every time the screen returns, including after the camera, picker and cropper
     * activities, so both profile and gallery are reloaded.
     */
    override fun onResume() {
        super.onResume()
        accountViewModel.getProfileData()
        viewModel.viewGallery()
    }

    /**
     * Shows the tapped image full-size in the overlay, which a tap or Back hides.
     */
    override fun onImageClick(url: String) {
            requireView().image_container.visibility = View.VISIBLE
            Picasso.get().load(url).fit().into(requireView().image_item)
    }

    override fun onAddImageClick(isCover: Boolean) {
        showChangeProfilePicAlertDialog(isCover)
    }

    /**
     * An empty selection shows a validation error instead of sending a delete request.
     */
    override fun onConfirmDelete() {
        if (adapter.getImageToDelete().size == 0)
            showError(Result.Error(ApplicationException(ErrorType.UserError, null, R.string.gallery_validation, null)))
        else viewModel.deleteImages(adapter.getImageToDelete())
    }

    /**
     * Reveals the delete and cancel buttons. The delete button opens a DeleteImage dialog that is
     * given this fragment.
     */
    override fun onDeleteImageClick() {
        requireView().galleryDeleteImages.visibility = View.VISIBLE
        requireView().galleryCancelDelete.visibility = View.VISIBLE
        requireView().galleryDeleteImages.setOnClickListener {
            DeleteImage(requireContext(), this).show()
        }
    }

    private fun showChangeProfilePicAlertDialog(isCover: Boolean) {
        // The cover flag is recorded before the dialog opens. Choosing either source starts that
        // flow and then dismisses the dialog.
        isCoverPhoto = isCover
        val builder = AlertDialog.Builder(activity!!)
        val view =
            activity!!.layoutInflater.inflate(R.layout.change_profile_pic_alert_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        val galleryIcon = view.findViewById<ImageView>(R.id.galleryIconImgV)
        val cameraIcon = view.findViewById<ImageView>(R.id.cameraIconImgV)
        galleryIcon.setOnClickListener {
            openGallery()
            dialog.dismiss()
        }
        cameraIcon.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
    }

    /**
     * EasyPermissions calls this method again after the camera permission is granted, by way of
     * onRequestPermissionsResult below.
     */
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun openCamera() {
        if (EasyPermissions.hasPermissions(requireContext(), android.Manifest.permission.CAMERA)) {
            // A single image.jpg in the external cache directory is reused. Any previous file is
            // deleted and an empty one created for the camera to write into.
            val photo = File(requireActivity().externalCacheDir, "image.jpg")
            if (photo.exists()) photo.delete()
            photo.createNewFile()
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    "co.garrarex.serviceprovider.prod.fileprovider",
                    photo
                )
            } else {
                Uri.fromFile(photo)
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The capture starts only if some activity can handle it. Otherwise the click does
            // nothing.
            if (intent.resolveActivity(requireActivity().packageManager) != null)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "Requesting Camera Permission",
                CAMERA_REQUEST_CODE,
                android.Manifest.permission.CAMERA
            )
        }
    }

    @AfterPermissionGranted(GALLERY_REQUEST_CODE)
    private fun openGallery() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            val mimeType = arrayOf("image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType)

            if (intent.resolveActivity(requireActivity().packageManager) != null)
                startActivityForResult(intent, GALLERY_REQUEST_CODE)

        } else {
            EasyPermissions.requestPermissions(
                this,
                "Requesting Gallery Permission",
                GALLERY_REQUEST_CODE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and the cropper's error code are handled, which lets crop failures reach
        // the crop branch to be logged. Other codes, such as a cancelled camera, are ignored.
        if (resultCode == Activity.RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    try {
                        // The camera result carries no data here. The image is in the file behind
                        // imageUri.
                        CropImage.activity(imageUri).start(requireContext(), this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                GALLERY_REQUEST_CODE -> {
                    if (data != null) {
                        // A gallery result without a URI in data is ignored.
                        data.data?.let {
                            try {
                                CropImage.activity(it).start(requireContext(), this)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        // The cropped image is read back as a bitmap, then encoded and uploaded
                        // with the cover flag set when the dialog opened.
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.uri)
                        if (bitmap != null) {
                            val base64 = convertBitmapToBase64(bitmap)
                            viewModel.addImage(base64, isCoverPhoto)
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        val error: Exception = result.error
                        Timber.e(error)
                    }
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 50. Base64.DEFAULT wraps the output with line breaks every 76
     * characters, so the string spans several lines.
     */
    fun convertBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions lets it rerun the matching
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStop() {
        // Clearing the value on stop means the already-stripped list is not delivered again when
        // the view restarts. Without this, index 1 would be removed a second time; onResume then
        // reloads the gallery.
        viewModel.data.postValue(null)
        super.onStop()
    }
}
