/*
 * Edits an employee. An Employee passed in the arguments fills the view model's id and names, the
 * phone field and the photo. The phone is checked as it is typed. A new photo can come from the
 * gallery or the camera; it is shown circle-cropped and posted to the view model as Base64 JPEG
 * text. The camera path asks for permission first, then writes into a cache file whose Uri is kept
 * across recreation for onActivityResult. Leaving by the back arrow, system back or a true
 * isSuccess event clears the view-model fields, then navigates up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui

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
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import co.garrarex.baseserviceprovider.modules.account.employees.entities.Employee
import co.garrarex.serviceprovider.authentication.utils.validation.ValidationUtils
import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.EditEmployeeFragmentBinding
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseFragment
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.EventObserver
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.android.synthetic.main.change_profile_pic_alert_dialog.view.*
import kotlinx.android.synthetic.main.edit_employee_fragment.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val CAMERA_REQUEST_CODE = 103
/**
 * Bundle key under which cameraImageUri is saved and restored.
 */
private const val KEY_CAMERA_IMAGE_URI: String = "camera_image_uri"

private const val GALLERY_REQUEST_CODE = 102

class EditEmployeeFragment : BaseFragment<EditEmployeeViewModel>(){

    /**
     * Target Uri handed to the camera app. The camera result is read from here, not from the
     * returned Intent, so it is saved in onSaveInstanceState and restored in onCreate to survive
     * recreation while the camera app is open.
     */
    private var cameraImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first creation, where there is no saved state.
        cameraImageUri = savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_IMAGE_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<EditEmployeeFragmentBinding>(inflater, R.layout.edit_employee_fragment, container, false)
        binding.apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@EditEmployeeFragment
            vm = viewModel
            validator = Validator.INSTANCE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "key_employee" argument, the view-model fields and views are left as they are,
        // and only the listeners below are set up.
        val employee = arguments?.getParcelable<Employee>("key_employee")
        if (employee != null){
            viewModel.id.postValue(employee.id)
            viewModel.nameEn.postValue(employee.nameEN)
            viewModel.nameAr.postValue(employee.nameAR)
            phoneNumberEditText.setText(employee.phoneNumber)
            Glide.with(employeeImageImgV)
                .load(employee.photo)
                .circleCrop()
                .placeholder(R.drawable.employee_placeholder)
                .into(employeeImageImgV)
        }
        phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The view model only ever gets a valid number or null. Empty text posts null with no
            // error, valid text is posted and clears the error, and invalid text posts null and
            // shows the error message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewModel.phoneNumber.postValue(null)
                    phoneNumberTextInputLayout.error = null
                } else {
                    if (ValidationUtils.isValidNumber(s.toString())) {
                        viewModel.phoneNumber.postValue(s.toString())
                        phoneNumberTextInputLayout.error = null
                    } else {
                        viewModel.phoneNumber.postValue(null)
                        phoneNumberTextInputLayout.error = resources.getString(R.string.error_phone_invalid)
                    }
                }
            }
        })

        // Clears the form fields and the success value before leaving, so they do not carry over
        // to the next read of the view model.
        arrowBackImgV.setOnClickListener {
            viewModel.nameEn.postValue(null)
            viewModel.nameAr.postValue(null)
            viewModel.image.postValue(null)
            viewModel.phoneNumber.postValue(null)
            viewModel.isSuccess.postValue(null)
            findNavController().navigateUp()
        }
        // Registered with the fragment as lifecycle owner, so it intercepts system back only while
        // this fragment is started, doing the same reset as the arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.nameEn.postValue(null)
            viewModel.nameAr.postValue(null)
            viewModel.image.postValue(null)
            viewModel.phoneNumber.postValue(null)
            viewModel.isSuccess.postValue(null)
            findNavController().navigateUp()
        }

        employeeImageImgV.setOnClickListener {
            showChangeEmployeeImageAlertDialog()
        }

        // Acts only when the event carries true; a false value leaves the user on the screen.
        viewModel.isSuccess.observe(this, EventObserver {
            if (it) {
                viewModel.nameEn.postValue(null)
                viewModel.nameAr.postValue(null)
                viewModel.image.postValue(null)
                viewModel.phoneNumber.postValue(null)
                viewModel.isSuccess.postValue(null)
                findNavController().navigateUp()
            }
        })
    }

    private fun showChangeEmployeeImageAlertDialog() {
        // activity!! throws if the fragment is not attached when the dialog is requested.
        val builder = AlertDialog.Builder(activity!!)
        val view = activity!!.layoutInflater.inflate(R.layout.change_profile_pic_alert_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        // A transparent window background lets the dialog layout's own shape and background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        view.galleryIconImgV.setOnClickListener {
            openGallery()
            dialog.dismiss()
        }

        view.cameraIconImgV.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
    }

    /**
     * If permission is missing, EasyPermissions requests it. Once granted, it calls this method
     * again through the annotation, which depends on onRequestPermissionsResult forwarding the
     * result.
     */
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    private fun openCamera() {
        val perms = Manifest.permission.CAMERA
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            // One fixed file name is reused. Deleting and recreating it before each capture means
            // a photo left from a previous capture is not what gets read back.
            val file = File(requireActivity().externalCacheDir, "image.jpg")
            if (file.exists()) file.delete()
            file.createNewFile()
            cameraImageUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    requireContext(),
                    "co.garrarex.serviceprovider.fileprovider",
                    file
                ) else Uri.fromFile(file)

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            // If no app handles image capture, nothing happens and the user gets no feedback.
            if (cameraIntent.resolveActivity(requireActivity().packageManager) != null)
                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
        } else EasyPermissions.requestPermissions(
            this,
            "Requesting Camera Permission",
            CAMERA_REQUEST_CODE,
            perms
        )
    }

    @AfterPermissionGranted(GALLERY_REQUEST_CODE)
    private fun openGallery() {
        val perms = Manifest.permission.READ_EXTERNAL_STORAGE
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            if (intent.resolveActivity(requireActivity().packageManager) != null)
                startActivityForResult(intent, GALLERY_REQUEST_CODE)
        } else EasyPermissions.requestPermissions(
            this,
            "Requesting Gallery Permission",
            GALLERY_REQUEST_CODE,
            perms
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the current photo and view-model image stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                GALLERY_REQUEST_CODE -> {
                    if (data != null && data.data != null) {
                        try {
                            // getBitmap decodes the whole picked image at full size. Any failure
                            // is only printed, leaving the previous image in place.
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                data.data
                            )
                            if (bitmap != null) {
                                Glide.with(employeeImageImgV)
                                    .load(bitmap)
                                    .circleCrop()
                                    .placeholder(R.drawable.employee_placeholder)
                                    .into(employeeImageImgV)
                                viewModel.image.postValue(convertBitmapToBase64(bitmap))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                CAMERA_REQUEST_CODE -> {
                    try {
                        // Reads the photo the camera wrote to cameraImageUri, because with
                        // EXTRA_OUTPUT the returned Intent is not used for the image.
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            cameraImageUri
                        )
                        if (bitmap != null) {
                            Glide.with(employeeImageImgV)
                                .load(bitmap)
                                .circleCrop()
                                .placeholder(R.drawable.employee_placeholder)
                                .into(employeeImageImgV)
                            viewModel.image.postValue(convertBitmapToBase64(bitmap))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Produces the text form of the photo posted to viewModel.image.
     */
    private fun convertBitmapToBase64(bitmap: Bitmap): String{
        val baos = ByteArrayOutputStream()
        // JPEG at quality 50 keeps the payload smaller. Base64.DEFAULT wraps the output with line
        // breaks every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        return Base64.encodeToString(baos.toByteArray(),Base64.DEFAULT)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions match the request code and re-run the annotated
        // openCamera or openGallery after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    /**
     * Validation errors carry a map from view id to string resource id. Entries with a null
     * message are skipped, and ids not found in this fragment's view are ignored. Every other
     * error type goes to the base handling.
     */
    override fun showError(error: Result.Error) {
        when (val errorType = error.exception.type) {
            is ErrorType.Validation -> {
                val ids = errorType.errors
                ids.filter { it.value != null }.forEach {
                    view?.findViewById<TextInputLayout>(it.key)?.error = getString(it.value!!)
                }
            }

            else -> super.showError(error)

        }
    }
}
