/*
 * Runs the add-employee screen: the bound layout and the listeners set here write name, phone,
 * employee type and photo into the view model's LiveData, and the screen navigates up when the
 * view model's isSuccess event carries true. The photo comes from the gallery or the camera, each
 * behind a runtime permission check. The camera path writes to a cache file whose URI is kept in
 * cameraImageUri and saved across recreation until onActivityResult reads it back. Back arrow,
 * system back and success all reset the same six LiveData fields before leaving. Validation errors
 * from the view model land on input layouts looked up by view id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.serviceprovider.authentication.utils.validation.ValidationUtils
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.AddEmployeeFragmentBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.calridex.basecleanarchitecture.utils.addOnTypedActualDataListener
import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val GALLERY_REQUEST_CODE: Int = 102
private const val CAMERA_REQUEST_CODE: Int = 103
private const val KEY_CAMERA_IMAGE_URI: String = "camera_image_uri"

class AddEmployeeFragment : BaseFragment<AddEmployeeViewModel>() {

    /**
     * Set by openCamera before the capture starts. With EXTRA_OUTPUT the camera app writes the
     * photo to this URI, so onActivityResult decodes it from here rather than from the result
     * intent.
     */
    private var cameraImageUri: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity can be recreated while the camera app is in front, so the pending URI is
        // restored here. It is null on first creation.
        cameraImageUri = savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_IMAGE_URI)
        ApplicationAnalytics.AddEmployeeFlow.logEventClickedOnAddNewEmployee()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: AddEmployeeFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_employee_fragment,
            container,
            false
        )
        // Without a lifecycle owner, the LiveData used in the layout's binding expressions would
        // not update the views.
        binding.lifecycleOwner = this@AddEmployeeFragment
        binding.vm = viewModel
        binding.validator=Validator.INSTANCE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default selection is made before the change listener is attached, so it does not log
        // a type-change event. typeId is posted separately to keep it matching the checked button.
        requireView().findViewById<RadioGroup>(R.id.employeeTypeRG).check(
            R.id.appointmentRB
        )
        viewModel.typeId.postValue(2)

        // The mapping is appointmentRB to 2 and queueRB to 1. Any other id leaves typeId as it
        // was, but the analytics event is still logged.
        requireView().findViewById<RadioGroup>(R.id.employeeTypeRG).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.appointmentRB -> {
                    viewModel.typeId.postValue(2)
                }

                R.id.queueRB -> {
                    viewModel.typeId.postValue(1)

                }
            }

            ApplicationAnalytics.AddEmployeeFlow.logEventEmployeeTypeChanged()
        }

        // Each field logs its own analytics event through addOnTypedActualDataListener; the text
        // itself reaches the view model only through the layout binding or the watcher below.
        requireView().findViewById<TextInputEditText>(R.id.nameEnET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddEmployeeFlow.logEventEnglishNameIsTyped()
        }
        requireView().findViewById<TextInputEditText>(R.id.nameArET).addOnTypedActualDataListener {
            ApplicationAnalytics.AddEmployeeFlow.logEventArabicNameIsTyped()
        }
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
            .addOnTypedActualDataListener {
                ApplicationAnalytics.AddEmployeeFlow.logEventMobileIsTyped()
            }

        // The watcher checks every edit of the phone number. Empty input posts null and clears the
        // error, a valid number is posted and clears the error, and an invalid one posts null and
        // shows error_phone_invalid. phoneNumber therefore holds either null or a string that
        // passed isValidNumber. While a number is typed digit by digit, the error shows for every
        // partial string until isValidNumber accepts one.
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        if (ValidationUtils.isValidNumber(s.toString())) {
                            viewModel.phoneNumber.postValue(s.toString())
                            requireView().findViewById<SmartTextInputLayout>(R.id.phoneNumberTextInputLayout)
                                .error = null
                        } else {
                            viewModel.phoneNumber.postValue(null)
                            requireView().findViewById<SmartTextInputLayout>(R.id.phoneNumberTextInputLayout)
                                .error = resources.getString(R.string.error_phone_invalid)
                        }
                    } else {
                        viewModel.phoneNumber.postValue(null)
                        requireView().findViewById<SmartTextInputLayout>(R.id.phoneNumberTextInputLayout)
                            .error = null
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        // Clears all form LiveData, including isSuccess, before navigating up. This block is
        // repeated in the system-back callback and the success observer, so a change to the field
        // set must be made in all three.
        requireView().findViewById<ImageView>(R.id.arrowBackImgV).setOnClickListener {
            viewModel.nameEn.postValue(null)
            viewModel.nameAr.postValue(null)
            viewModel.typeId.postValue(null)
            viewModel.image.postValue(null)
            viewModel.phoneNumber.postValue(null)
            viewModel.isSuccess
                .postValue(null)
            findNavController().navigateUp()

            ApplicationAnalytics.AddEmployeeFlow.logEventClickedOnBack()
        }
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed. While it is active, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.nameEn.postValue(null)
            viewModel.nameAr.postValue(null)
            viewModel.typeId.postValue(null)
            viewModel.image.postValue(null)
            viewModel.phoneNumber.postValue(null)
            viewModel.isSuccess
                .postValue(null)
            findNavController().navigateUp()

            ApplicationAnalytics.AddEmployeeFlow.logEventClickedOnBack()
        }

        requireView().findViewById<ImageView>(R.id.employeeImageImgV).setOnClickListener {
            showChangeEmployeeImageAlertDialog()

            ApplicationAnalytics.AddEmployeeFlow.logEventClickedOnImageUpload()
        }

        // Only a true value resets the form and leaves; false keeps the user on the screen with
        // the input intact.
        viewModel.isSuccess.observe(this@AddEmployeeFragment, EventObserver {
            if (it) {
                viewModel.nameEn.postValue(null)
                viewModel.nameAr.postValue(null)
                viewModel.typeId.postValue(null)
                viewModel.image.postValue(null)
                viewModel.phoneNumber.postValue(null)
                viewModel.isSuccess
                    .postValue(null)
                findNavController().navigateUp()
            }
        })
    }


    /**
     * The dialog's window background is made transparent so that only the inflated layout's own
     * drawing shows. Each icon starts its picker first and then dismisses the dialog.
     */
    private fun showChangeEmployeeImageAlertDialog() {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater: LayoutInflater = requireActivity().layoutInflater
        val view: View = inflater.inflate(
            R.layout.change_profile_pic_alert_dialog,
            null
        )
        builder.setView(view)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(true)
        alertDialog.show()

        view.findViewById<ImageView>(R.id.galleryIconImgV).setOnClickListener {
            openGallery()
            alertDialog.dismiss()
        }

        view.findViewById<ImageView>(R.id.cameraIconImgV).setOnClickListener {
            openCamera()
            alertDialog.dismiss()
        }
    }

    /**
     * EasyPermissions calls this method again once CAMERA is granted, but only because
     * onRequestPermissionsResult forwards the result to it.
     */
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun openCamera() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            // One fixed file name is reused, so each capture replaces the previous one. Deleting
            // and recreating the file gives the camera an empty target.
            val cacheFile = File(requireActivity().externalCacheDir, "image.jpg")
            if (cacheFile.exists()) {
                cacheFile.delete()
            }

            cacheFile.createNewFile()

            cameraImageUri = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> FileProvider.getUriForFile(
                    requireContext(),
                    "co.garrarex.serviceprovider.fileprovider",
                    cacheFile
                )
                else -> Uri.fromFile(cacheFile)
            }
            val intent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            // When no app can handle the intent, nothing is launched and the user gets no
            // feedback.
            if (intent.resolveActivity(
                    requireActivity().packageManager
                ) != null
            ) {
                startActivityForResult(
                    intent,
                    CAMERA_REQUEST_CODE
                )
            }

        } else {
            EasyPermissions.requestPermissions(
                this@AddEmployeeFragment,
                "Requesting Camera Permission",
                CAMERA_REQUEST_CODE,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Rerun by EasyPermissions after READ_EXTERNAL_STORAGE is granted, in the same way as
     * openCamera.
     */
    @AfterPermissionGranted(GALLERY_REQUEST_CODE)
    private fun openGallery() {
        // Ask for permission
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Permission was granted
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            if (intent.resolveActivity(
                    requireActivity().packageManager
                ) != null
            ) {
                startActivityForResult(
                    intent,
                    GALLERY_REQUEST_CODE
                )
            }

        } else {
            // Request one permission
            EasyPermissions.requestPermissions(
                this@AddEmployeeFragment,
                "Requesting Gallery Permission",
                GALLERY_REQUEST_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so any image already chosen stays in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_REQUEST_CODE -> {
                    // Gallery results carry the picked URI in data. A missing URI skips the whole
                    // branch, including the analytics event.
                    data?.data?.let {
                        try {
                            val b =
                                MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver,
                                    it
                                )

                            // The bitmap is shown circle-cropped and also encoded to Base64 for
                            // the view model. The two use the same decoded bitmap, so the preview
                            // and the posted data match.
                            b?.let { bitmap ->
                                Glide.with(requireView().findViewById<ImageView>(R.id.employeeImageImgV))
                                    .load(bitmap)
                                    .circleCrop()
                                    .placeholder(R.drawable.employee_placeholder)
                                    .into(requireView().findViewById<ImageView>(R.id.employeeImageImgV))

                                viewModel.image
                                    .postValue(convertBitmapToBase64(bitmap))
                            }

                            // Logged whenever decoding did not throw, even if getBitmap returned
                            // null.
                            ApplicationAnalytics.AddEmployeeFlow.logEventImageSelected()
                        } catch (e: Exception) {
                            // Decode failures are only printed; image keeps its previous value.
                            e.printStackTrace()
                        }
                    }
                }
                // The camera result intent is not read. The photo is decoded from cameraImageUri,
                // which must have been set by openCamera or restored in onCreate.
                CAMERA_REQUEST_CODE -> {
                    try {
                        val b =
                            MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                cameraImageUri
                            )

                        b?.let { bitmap ->
                            Glide.with(requireView().findViewById<ImageView>(R.id.employeeImageImgV))
                                .load(bitmap)
                                .circleCrop()
                                .placeholder(R.drawable.employee_placeholder)
                                .into(requireView().findViewById<ImageView>(R.id.employeeImageImgV))

                            viewModel.image
                                .postValue(convertBitmapToBase64(bitmap))
                        }

                        ApplicationAnalytics.AddEmployeeFlow.logEventImageSelected()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The image is compressed to JPEG at quality 50 and then Base64-encoded. DEFAULT flags wrap
     * the output with a newline every 76 characters. For example, a 30,000-byte JPEG becomes
     * 40,000 Base64 characters plus those line breaks.
     */
    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwarding is what lets EasyPermissions invoke the @AfterPermissionGranted methods
        // above.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@AddEmployeeFragment
        )
    }

    /**
     * A validation error carries a map from view id to string resource. Entries with a null
     * resource are dropped, so the !! only sees non-null values. Each remaining message goes onto
     * the TextInputLayout with that id, and ids not found in the view are skipped.
     */
    override fun showError(error: Result.Error) {
        if (error.exception.type is ErrorType.Validation) {
            (error.exception.type as ErrorType.Validation).errors
                .filterValues { it != null }
                .forEach { (field, errorRes) ->
                    view?.findViewById<TextInputLayout>(field)?.error = getString(errorRes!!)
                }
        } else {
            // Every other error type is left to BaseFragment's default handling.
            super.showError(error)
        }
    }
}
