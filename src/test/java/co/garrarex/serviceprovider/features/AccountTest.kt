/*
 * Exercises the main activity's account tab after a phone sign-in. It covers the availability
 * toggles, contact links, account settings with the gallery and password, the business settings
 * and their screens (working days, minimum charge, certificate, city, address, VAT), the profile
 * picture use case and the Instagram link. Each test changes something through the UI, then checks
 * the server's stored profile, often reopening a screen to see the change come back. Helpers wait
 * on views or server state with idleUntil, not fixed delays. Screens are started straight from
 * Koin's account navigation through the resumed fragment.
 */
package co.garrarex.serviceprovider.features

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddressObj
import co.garrarex.baseserviceprovider.modules.account.account.entities.EditProfile
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileImageUseCase
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.calridex.basecleanarchitecture.Result
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account tab: the provider's profile, its toggles and links. */
class AccountTest : AppTest() {

    /** Signs in and opens the account tab once the profile has loaded. */
    private fun accountTab(): Activity {
        // Waiting on the shown name means the profile request has answered before a test reads any
        // field.
        val main = signIn()
        // Setting the bottom bar's selected item switches tabs as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idleUntil { main.findViewById<TextView>(R.id.accountSPName)?.text.toString() == "Layla Salon" }
        return main
    }

    private fun toggle(main: Activity, id: Int) = main.findViewById<ToggleButton>(id)

    @Test fun theTogglesChangeTheProviderAndStayChangedAfterAReload() {
        val main = accountTab()
        // The first load is expected to show bookings on and private places off; each tap below
        // flips one of the toggles.
        assertTrue(toggle(main, R.id.accountsAvailabilityToggleBtn).isChecked)
        assertFalse(toggle(main, R.id.accountsGoingPrivatePlacesToggleBtn).isChecked)

        click(main, R.id.accountsAvailabilityToggleBtn)
        // Each tap waits for its field to change on the server before the next tap, so the three
        // updates go out one after another.
        idleUntil { server.profile("0512345678")["onlineBookings"] == false }
        click(main, R.id.accountsGoingPrivatePlacesToggleBtn)
        idleUntil { server.profile("0512345678")["goingToPrivatePlaces"] == true }
        click(main, R.id.bookingWizardBookingToggleBtn)
        idleUntil { server.profile("0512345678")["isBookingWizardEnabled"] == true }
        // All three values are checked again after the last update, so a later request cannot have
        // reset an earlier field unnoticed.
        assertEquals(false, server.profile("0512345678")["onlineBookings"])
        assertEquals(true, server.profile("0512345678")["goingToPrivatePlaces"])
        assertEquals(true, server.profile("0512345678")["isBookingWizardEnabled"])

        // Back to the tab: the profile loads again and the toggles show the server's values.
        val tabs = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        tabs.selectedItemId = R.id.notificationsFragment
        idle(300)
        tabs.selectedItemId = R.id.accountFragment
        idle(1000)
        assertFalse(toggle(main, R.id.accountsAvailabilityToggleBtn).isChecked)
        assertTrue(toggle(main, R.id.accountsGoingPrivatePlacesToggleBtn).isChecked)
        assertTrue(toggle(main, R.id.bookingWizardBookingToggleBtn).isChecked)
        // The availability label follows the toggle and shows the not-available text once bookings
        // are off.
        assertEquals(main.getString(R.string.account_not_available_for_bookings),
            main.findViewById<TextView>(R.id.accountsAvailabilityText).text.toString())
    }

    @Test fun contactRowsAndLinksOpenTheirIntents() {
        val main = accountTab()
        // Taps a row and takes the intent it started, so each row is judged by what it hands to
        // another app.
        fun opened(id: Int): Intent {
            click(main, id)
            return shadowOf(main).nextStartedActivity
        }
        assertEquals("tel:+966500000001", opened(R.id.contact_phone).data.toString())
        // The mail row starts a wrapping intent, as a chooser does; the send-to intent sits inside
        // it as EXTRA_INTENT.
        val mail = opened(R.id.contact_mail).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@provider.example", mail.data.toString())
        assertEquals("https://api.whatsapp.com/send?phone=966500000002", opened(R.id.contact_whats).data.toString())
        assertEquals("https://booking-wizard.example/Booking/OnlineBooking/1", opened(R.id.fastBooking).data.toString())
        assertEquals(Intent.ACTION_VIEW, opened(R.id.accountAbout).action)
    }

    /** The account tab's fragment, from which the account's destinations start as the app starts them. */
    private fun accountFragment(main: Activity): Fragment =
        (main as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }
            .last { it.isResumed }

    /**
     * Flattens a fragment and all its nested children depth first, so accountFragment can pick the
     * last resumed fragment at any level.
     */
    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    /**
     * The account destinations from Koin; starting one opens its screen directly, skipping the
     * taps that would lead there.
     */
    private fun navigation(): ServiceProviderNavigationDestination.AccountNavigationDestination =
        GlobalContext.get().koin.get()

    private fun back(main: Activity) {
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Half a second lets the back navigation pop the screen before the next view lookup.
        idle(500)
    }

    /** Answers the activity the app started for a result, as that activity would. */
    private fun answer(main: Activity, resultCode: Int, data: Intent?): Intent {
        // Robolectric records startActivityForResult without running the target. This takes that
        // record and delivers the given result back to main, as the finished activity would.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, resultCode, data)
        idle(300)
        // Returned so a caller can check what was launched.
        return started.intent
    }

    /** Picks a picture in the system picker, then lets the cropper cut it, as a person does. */
    private fun pickAndCrop(main: Activity) {
        // A solid red 40×30 PNG written to the app's cache is the file that the picker answer
        // hands over.
        val picture = File(main.cacheDir, "picked.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { graphics.run { color = java.awt.Color.RED; fillRect(0, 0, 40, 30) } }, "png", picture)
        // Answers the system picker with the file's uri; the app then starts the cropper for a
        // result.
        answer(main, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(main).peekNextStartedActivityForResult().intent
        // The cropper is only created; whatever result it has set by then is what answer() passes
        // back to the app.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).create().get()
        answer(main, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    private fun text(main: Activity, id: Int) = view<TextView>(main, id).text.toString()

    /** The view with this id once the screen that holds it shows. */
    private fun <T : View> view(main: Activity, id: Int): T {
        // Screens open asynchronously after navigation, so callers wait for the view to exist
        // instead of sleeping a fixed time.
        idleUntil { main.findViewById<View>(id) != null }
        return main.findViewById(id)
    }

    /** The toast a tap showed at once (a check made before asking the server). */
    private fun shownToast(): String? = ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }

    private fun showAccountTab(main: Activity) {
        view<BottomNavigationView>(main, R.id.homeBottomNavigationView).selectedItemId = R.id.accountFragment
        idle(500)
    }



    @Test fun accountSettingsEditNamesAndEmailAndTheTabShowsThem() {
        val main = accountTab()
        click(main, R.id.accountSettings)
        // The email field filling with the stored address marks the settings screen as loaded.
        idleUntil { main.findViewById<EditText>(R.id.email_edt)?.text.toString() == "provider@salon.example" }
        assertEquals("Layla Salon", text(main, R.id.name_edt))
        type(main, R.id.ar_name_edt, "صالون ليلى الجديد")
        type(main, R.id.name_edt, "Layla Beauty")
        type(main, R.id.email_edt, "hello@layla.example")
        click(main, R.id.editAccountSettingsBtn)
        // One save sends all three fields. Waiting on the email, then checking both names from the
        // same stored profile, shows that all three arrived.
        idleUntil { server.profile("0512345678")["userMail"] == "hello@layla.example" }
        assertEquals("Layla Beauty", server.profile("0512345678")["userName"])
        assertEquals("صالون ليلى الجديد", server.profile("0512345678")["nameAr"])

        // The app opened again: its account tab shows the new name.
        val again = start()
        // The second start() runs the splash again, so the name shown here has to come from the
        // server's updated profile.
        showAccountTab(again)
        idleUntil { again.findViewById<TextView>(R.id.accountSPName)?.text.toString() == "Layla Beauty" }
        assertEquals("Layla Beauty", text(again, R.id.accountSPName))
    }

    @Test fun accountSettingsRejectABadEmailBeforeAskingTheServer() {
        val main = accountTab()
        click(main, R.id.accountSettings)
        idleUntil { main.findViewById<EditText>(R.id.email_edt)?.text.toString() == "provider@salon.example" }
        type(main, R.id.email_edt, "not-an-email")
        click(main, R.id.editAccountSettingsBtn)
        // The email check answers at once, so shownToast reads the toast without waiting and
        // clears it for the next check.
        assertEquals(main.getString(R.string.edit_account_settings_email_error), shownToast())
        // The email is still invalid, yet the short-name message is expected, so the name is
        // checked before the email.
        type(main, R.id.ar_name_edt, "ل")
        click(main, R.id.editAccountSettingsBtn)
        assertEquals(main.getString(R.string.edit_account_settings_name_less), shownToast())
        // Neither rejected save reached the server: the stored email is unchanged.
        assertEquals("provider@salon.example", server.profile("0512345678")["userMail"])
    }

    @Test fun galleryAddsAPickedAndCroppedPictureAndDeletesSeveral() {
        val main = accountTab()
        // Granting read access and registering a handler for the picker intent lets the app's
        // picker launch resolve on Robolectric's empty package manager.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picker = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        shadowOf(main.packageManager).addResolveInfoForIntent(picker, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.documentsui"; name = "Picker" }
        })
        click(main, R.id.accountSettings)
        val list = view<RecyclerView>(main, R.id.galleryRV)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.adapter!!.itemCount)   // the add tile and the two pictures; the cover stands apart

        // Position 0 is the add tile; tapping it opens a sheet whose gallery icon starts the
        // picker.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryIconImgV).performClick()
        pickAndCrop(main)
        // The server holds three images at first, one of them the cover that the list leaves out,
        // so four means the upload landed.
        idleUntil { server.galleryImages("0512345678").size == 4 }
        // what was uploaded is the picked red picture, cut square (30×30) by the cropper
        val address = server.galleryImages("0512345678").last().toHttpUrl()
        // The image address names a public host. The request goes to the server's own url with
        // that host in the Host header, so it is answered as if sent there.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(server.url().toHttpUrl().resolve(address.encodedPath)!!)
            .header("Host", address.host).build()).execute().use { ImageIO.read(it.body!!.byteStream()) }
        assertEquals(30 to 30, uploaded.width to uploaded.height)
        // The centre pixel is still red, so the upload is the picked picture and not an empty
        // bitmap.
        assertTrue(java.awt.Color(uploaded.getRGB(15, 15)).run { red > 200 && green < 50 && blue < 50 })
        idleUntil { (list.adapter?.itemCount ?: 0) == 4 }
        assertEquals(4, list.adapter!!.itemCount)

        // A long press starts choosing; two pictures are chosen and deleted.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageGallery).performLongClick()
        idle(300)
        // The add tile is at 0, so positions 1 and 2 are the first two pictures; ticking both
        // chooses them for deletion.
        for (position in listOf(1, 2)) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.checkboxDeleteImg).performClick()
        }
        click(main, R.id.galleryDeleteImages)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // Four images less the two chosen leaves two on the server, and the list shows the add
        // tile plus one picture.
        idleUntil { server.galleryImages("0512345678").size == 2 }
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test fun theGalleryIsWholeAgainAfterComingBackToTheSettings() {
        val main = accountTab()
        click(main, R.id.accountSettings)
        idleUntil { (view<RecyclerView>(main, R.id.galleryRV).adapter?.itemCount ?: 0) == 3 }
        // Opening the password screen and coming back rebuilds the settings view; the list must
        // come back to exactly three rows.
        click(main, R.id.editAccountPasswordBtn)
        view<View>(main, R.id.oldPasswordInput)
        back(main)
        val list = view<RecyclerView>(main, R.id.galleryRV)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // The extra second lets any late load land, so the count is checked only after the list
        // has settled.
        idle(1000)
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test fun deletingWithNothingChosenAsksToChooseFirst() {
        val main = accountTab()
        click(main, R.id.accountSettings)
        val list = view<RecyclerView>(main, R.id.galleryRV)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Choosing mode is entered but no checkbox is ticked, so confirming the delete must stop
        // at the app's own check.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageGallery).performLongClick()
        idle(300)
        click(main, R.id.galleryDeleteImages)
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertEquals(main.getString(R.string.gallery_validation), shownToast())
        // The server still holds all three images.
        assertEquals(3, server.galleryImages("0512345678").size)
    }

    @Test fun standAloneGalleryAndNameScreensRunThroughTheirDestinations() {
        val main = accountTab()
        // Starts the gallery destination from the resumed fragment instead of going through the
        // settings screen.
        navigation().ViewGalleryDestination().start(accountFragment(main))
        val list = view<RecyclerView>(main, R.id.galleryRV)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        back(main)

        // The edit screen is opened once for the name and once for the email; each save is
        // confirmed by the field it changes on the server.
        navigation().EditNameOrEmailAccountSettingsDestination(EditProfile("Layla Salon", "Name", true, "1"))
            .start(accountFragment(main))
        assertEquals("Layla Salon", text(main, R.id.editAccountSettingsET))
        type(main, R.id.editAccountSettingsET, "Layla Studio")
        click(main, R.id.editAccountSettingsBtn)
        idleUntil { server.profile("0512345678")["userName"] == "Layla Studio" }
        assertEquals("Layla Studio", server.profile("0512345678")["userName"])
        // The edit screen closes after a save; its field disappearing marks the end before the
        // next destination starts.
        idleUntil { main.findViewById<EditText>(R.id.editAccountSettingsET) == null }

        navigation().EditNameOrEmailAccountSettingsDestination(EditProfile("provider@salon.example", "E-mail", false, "1"))
            .start(accountFragment(main))
        idleUntil { main.findViewById<EditText>(R.id.editAccountSettingsET)?.text.toString() == "provider@salon.example" }
        type(main, R.id.editAccountSettingsET, "studio@layla.example")
        click(main, R.id.editAccountSettingsBtn)
        idleUntil { server.profile("0512345678")["userMail"] == "studio@layla.example" }
        assertEquals("studio@layla.example", server.profile("0512345678")["userMail"])
    }

    @Test fun changingThePasswordChecksTheCurrentOneAndSignInTakesTheNewOne() {
        val main = accountTab()
        click(main, R.id.accountSettings)
        idleUntil { main.findViewById<EditText>(R.id.email_edt)?.text.toString() == "provider@salon.example" }
        click(main, R.id.editAccountPasswordBtn)
        view<View>(main, R.id.oldPasswordInput)
        // With a wrong current password, the server's refusal shows as a toast and the stored
        // password stays Secret123.
        type(main, R.id.oldPasswordInput, "Wrong123")
        type(main, R.id.newPasswordInput, "Better456")
        click(main, R.id.btnConfirmPassword)
        assertEquals("The current password is wrong", toast())
        assertTrue(server.checkPassword("0512345678", "Secret123"))

        type(main, R.id.oldPasswordInput, "Secret123")
        click(main, R.id.btnConfirmPassword)
        // Polls the server's password check until the change lands, since the request runs in the
        // background.
        idleUntil { server.checkPassword("0512345678", "Better456") }
        assertTrue(server.checkPassword("0512345678", "Better456"))
        assertFalse(server.checkPassword("0512345678", "Secret123"))
    }

    @Test fun theProfilePictureChangesThroughItsUseCase() {
        val main = accountTab()
        // The server accepts this short Base64 payload and answers with an address under the
        // profile images path.
        val picture = Base64.encodeToString(byteArrayOf(1, 2, 3, 4), Base64.DEFAULT)
        val result = runBlocking { GlobalContext.get().koin.get<ChangeProfileImageUseCase>()(picture) }
        val image = (result as Result.Success).data.image
        assertEquals(image, server.profile("0512345678")["userImage"])
        assertTrue(image.startsWith("https://api.provider.example/images/profile-1-"))
        // Calling the use case directly leaves the tab's shown name as it was.
        assertEquals("Layla Salon", text(main, R.id.accountSPName))
    }

    /** Sets the time in the time picker the app opened and confirms it. */
    private fun pickTime(hour: Int, minute: Int) {
        // The latest dialog must be the time picker that the tap opened; earlier dialogs stay
        // recorded too.
        idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        // updateTime only moves the picker; pressing the positive button is what hands the time to
        // the app's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
    }

    /** The row of this day, scrolling the list to each row in turn. */
    private fun row(list: RecyclerView, day: String): View {
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows off screen have no view holder, so each position is scrolled to and given a moment
        // to bind before its day name is read. The first match is returned, and no match throws.
        return (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            idle(50)
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.workingDayName).text.toString() == day }
        }
    }

    @Test fun businessSettingsShowTheBusinessAndItsRowsLeadToTheirScreens() {
        val main = accountTab()
        click(main, R.id.accountBusiness)
        idleUntil { main.findViewById<TextView>(R.id.accountSettingsAccountName)?.text.toString() == "Layla Salon" }
        // The working-hours row counts days, so the three working days the server returns read as
        // 3 plus the localised suffix.
        assertEquals("3 " + main.getString(R.string.working_days_aweek), text(main, R.id.accountSettingsAccountWorkingHours))
        assertEquals("Riyadh", text(main, R.id.accountSettingsAccountCity))
        assertEquals("King Fahd Road, Riyadh", text(main, R.id.accountSettingsAccountAddress))
        val types = view<RecyclerView>(main, R.id.ct_list)
        idleUntil { (types.adapter?.itemCount ?: 0) == 2 }
        // The category list holds the two types in this order.
        assertEquals(listOf("Hair", "Nails"), (0..1).map {
            types.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_type).text.toString()
        })
        // Each pair is a row and a view that only its screen holds. The loop opens the screen,
        // waits until that view is shown, goes back, and waits until the view is gone, so screens
        // never stack.
        for ((row, screen) in listOf(R.id.accountSettingsAccountWorkingHours to R.id.workingDaysRV,
                R.id.city_selection to R.id.citiesRG, R.id.accountSettingsAccountAddress to R.id.saveSelectedLocationMBtn,
                R.id.accountSettingsMinimumLimit to R.id.minimumLimitNumberET, R.id.accountSettingsVat to R.id.et_certificate_number,
                R.id.certificateNumberLabel to R.id.certificateNumberET)) {
            click(main, row)
            idleUntil { main.findViewById<View>(screen)?.isShown == true }
            assertTrue(main.findViewById<View>(screen).isShown)
            back(main)
            idleUntil { main.findViewById<View>(screen) == null }
        }
    }

    /** The working days screen, reached from the business settings' row. */
    private fun workingDays(main: Activity): RecyclerView {
        click(main, R.id.accountBusiness)
        idleUntil { main.findViewById<TextView>(R.id.accountSettingsAccountName)?.text.toString() == "Layla Salon" }
        click(main, R.id.accountSettingsAccountWorkingHours)
        val list = view<RecyclerView>(main, R.id.workingDaysRV)
        // The working week comes back with three days before any test changes it.
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        return list
    }

    @Test fun theWorkingWeekIsShownAndADayIsDeleted() {
        val list = workingDays(accountTab())
        val monday = row(list, "Monday")
        assertEquals("09:00 AM", monday.findViewById<TextView>(R.id.workingDayFrom).text.toString())
        assertEquals("05:00 PM", monday.findViewById<TextView>(R.id.workingDayTo).text.toString())
        // Deleting asks for confirmation in a dialog first.
        monday.findViewById<View>(R.id.deleteWorkingDay).performClick()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // The week is keyed by day number: removing Monday leaves 0 and 2, so Monday is 1.
        idleUntil { server.workingWeek("0512345678").keys == setOf(0, 2) }
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(setOf(0, 2), server.workingWeek("0512345678").keys)
    }

    @Test fun workingDaysAreAddedWithTheirHours() {
        val main = accountTab()
        workingDays(main)
        click(main, R.id.addWorkingDaysBtn)
        val days = view<RecyclerView>(main, R.id.addWorkingDaysRV)
        idleUntil { (days.adapter?.itemCount ?: 0) == 4 }   // Wednesday to Saturday
        val thursday = row(days, "Thursday")
        // Ticking a day that has no hours makes the add button refuse with the empty-field
        // message.
        thursday.findViewById<CheckBox>(R.id.workingDayName).performClick()
        click(main, R.id.addWorkingDayBtn)
        assertEquals(main.getString(R.string.working_days_empty_field), shownToast())
        thursday.findViewById<View>(R.id.workingDayFrom).performClick()
        pickTime(10, 0)
        thursday.findViewById<View>(R.id.workingDayTo).performClick()
        pickTime(18, 30)
        click(main, R.id.addWorkingDayBtn)
        idleUntil { server.workingWeek("0512345678")[4] != null }
        // The new day is stored under Thursday's key, 4, as a range in seconds precision: 10:00
        // and 18:30 become 10:00:00-18:30:00.
        assertEquals("10:00:00-18:30:00", server.workingWeek("0512345678")[4])
        idleUntil { main.findViewById<View>(R.id.addWorkingDaysRV) == null }
        val again = view<RecyclerView>(main, R.id.workingDaysRV)
        idleUntil { (again.adapter?.itemCount ?: 0) == 4 }
        // The list shows times in 12-hour form, so 10:00 reads 10:00 AM.
        assertEquals("10:00 AM", row(again, "Thursday").findViewById<TextView>(R.id.workingDayFrom).text.toString())
    }

    @Test fun oneDaysHoursAreEdited() {
        val main = accountTab()
        val list = workingDays(main)
        row(list, "Tuesday").findViewById<View>(R.id.editWorkingDay).performClick()
        // The edit screen shows the chosen day's name in its own workingDayName field.
        idleUntil { main.findViewById<TextView>(R.id.workingDayName)?.text.toString() == "Tuesday" }
        click(main, R.id.workingDayFrom)
        // A start of 18:00 is refused with the time message, and the start stays 09:00, as the
        // saved range below shows.
        pickTime(18, 0)
        assertEquals(main.getString(R.string.working_days_time_validation), shownToast())
        click(main, R.id.workingDayTo)
        pickTime(20, 0)
        click(main, R.id.submitBtn)
        idleUntil { server.workingWeek("0512345678")[2] == "09:00:00-20:00:00" }
        assertEquals("09:00:00-20:00:00", server.workingWeek("0512345678")[2])
        idleUntil { main.findViewById<View>(R.id.submitBtn) == null }
        // The end of 20:00 reads 08:00 PM in the list once the edit screen has closed.
        assertEquals("08:00 PM", row(view(main, R.id.workingDaysRV), "Tuesday").findViewById<TextView>(R.id.workingDayTo).text.toString())
    }

    @Test fun theMinimumChargeForHomeBookingsIsShownAndUpdated() {
        val main = accountTab()
        navigation().MinimumLimitForHomeBookings().start(accountFragment(main))
        // The field filling with 50 marks the stored minimum as loaded.
        idleUntil { main.findViewById<EditText>(R.id.minimumLimitNumberET)?.text.toString() == "50" }
        type(main, R.id.minimumLimitNumberET, "-5")
        click(main, R.id.saveMinimumLimitNumberBtn)
        // A negative amount is refused with this message, and the screen stays open for another
        // try.
        assertEquals("The minimum charge cannot be negative", toast())
        type(main, R.id.minimumLimitNumberET, "75")
        click(main, R.id.saveMinimumLimitNumberBtn)
        // The screen closes on a good save; opening it again must show the new value read back
        // from the server.
        idleUntil { main.findViewById<View>(R.id.minimumLimitNumberET) == null }
        navigation().MinimumLimitForHomeBookings().start(accountFragment(main))
        idleUntil { main.findViewById<EditText>(R.id.minimumLimitNumberET)?.text.toString() == "75" }
        assertEquals("75", text(main, R.id.minimumLimitNumberET))
    }

    @Test fun theFreelanceCertificateNumberIsSaved() {
        val main = accountTab()
        navigation().FreelanceCertificateNumberDestination().start(accountFragment(main))
        idle(500)
        // No certificate number is stored at first, so the field starts empty.
        assertEquals("", text(main, R.id.certificateNumberET))
        type(main, R.id.certificateNumberET, "FL-2024-118")
        click(main, R.id.saveFreelanceCertificateNumberBtn)
        idleUntil { main.findViewById<View>(R.id.certificateNumberET) == null }
        navigation().FreelanceCertificateNumberDestination().start(accountFragment(main))
        idleUntil { main.findViewById<EditText>(R.id.certificateNumberET)?.text.toString() == "FL-2024-118" }
        assertEquals("FL-2024-118", text(main, R.id.certificateNumberET))
    }

    @Test fun theCityIsChosenFromTheServersList() {
        val main = accountTab()
        navigation().ViewCitiesDestination().start(accountFragment(main))
        val cities = view<RadioGroup>(main, R.id.citiesRG)
        // Four radio buttons appear once the cities load. Button 1 is checked as the current city,
        // and choosing button 2 is stored on the server as Jeddah.
        idleUntil { cities.childCount == 4 }
        assertEquals(1, cities.checkedRadioButtonId)
        cities.findViewById<RadioButton>(2).performClick()
        click(main, R.id.saveCityBtn)
        idleUntil { server.profile("0512345678")["city"].toString() == "Jeddah" }
        idleUntil { main.findViewById<View>(R.id.citiesRG) == null }
        assertEquals("Jeddah", server.profile("0512345678")["city"].toString())
    }

    @Test fun theAddressIsFoundOnTheMapAndSaved() {
        val main = accountTab()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The arguments are id, longitude, latitude and address: the unchanged save in a later
        // test stores lat 24.7136.
        navigation().AddAddress(AddressObj("1", "46.6753", "24.7136", "King Fahd Road, Riyadh")).start(accountFragment(main))
        idleUntil { main.findViewById<View>(R.id.places_autocomplete_search_input) != null }
        val search = main.findViewById<EditText>(R.id.places_autocomplete_search_input)
        search.setText("Faisaliah")
        // The search action moves the map to the found place, and the device's geocoder names the
        // place nearest that point.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(300)
        val shown = text(main, R.id.addressTV)
        // the device's geocoder gives the address of the place nearest the point
        assertEquals("King Fahd Road, Al Olaya, Riyadh", shown.trim())
        click(main, R.id.saveSelectedLocationMBtn)
        // The saved point is the found place's, not the one the screen opened with.
        idleUntil { server.profile("0512345678")["lat"] == "24.6905" }
        assertEquals("46.6853", server.profile("0512345678")["long"])
        // The stored address is the text the screen showed, untrimmed.
        assertEquals(shown, server.profile("0512345678")["address"])
    }

    @Test fun allowingTheLocationOnTheAddressScreenShowsTheMap() {
        val main = accountTab()
        navigation().AddAddress(AddressObj("1", "46.6753", "24.7136", "King Fahd Road, Riyadh")).start(accountFragment(main))
        // Without the location permission, the screen first shows its permission panel.
        idleUntil { main.findViewById<View>(R.id.locationPermissionCL)?.isShown == true }
        click(main, R.id.allowLocationAccessMBtn)
        val names = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.application).grantPermissions(*names)
        // Answers the permission request as the system's dialog would, with the names and grant
        // results in the result intent.
        answer(main, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        // A granted permission hides the panel and shows the map.
        assertEquals(View.GONE, main.findViewById<View>(R.id.locationPermissionCL).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.currentLocationOnMapCL).visibility)
    }

    @Test fun aSearchThatFindsNoPlaceLeavesTheAddressAsItWas() {
        val main = accountTab()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        navigation().AddAddress(AddressObj("1", "46.6753", "24.7136", "King Fahd Road, Riyadh")).start(accountFragment(main))
        idleUntil { main.findViewById<View>(R.id.places_autocomplete_search_input) != null }
        val search = main.findViewById<EditText>(R.id.places_autocomplete_search_input)
        // No place matches this name, so the screen keeps its opening point and the save stores
        // the original latitude.
        search.setText("Atlantis")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle(300)
        click(main, R.id.saveSelectedLocationMBtn)
        idleUntil { main.findViewById<View>(R.id.saveSelectedLocationMBtn) == null }
        assertEquals("24.7136", server.profile("0512345678")["lat"])
    }

    @Test fun theVatCertificateNeedsFifteenDigitsUnlessNoVatIsCharged() {
        val main = accountTab()
        navigation().VatSettings().start(accountFragment(main))
        // With a 15 percent rate set, the certificate number becomes required.
        view<EditText>(main, R.id.et_vat_percentage).setText("15")
        click(main, R.id.btn_send_vat)
        assertEquals(main.getString(R.string.error_vat_certificate_empty), toast())
        type(main, R.id.et_certificate_number, "30012345")
        click(main, R.id.btn_send_vat)
        // Eight digits are refused; the fifteen-digit number below is accepted and closes the
        // screen.
        assertEquals(main.getString(R.string.error_vat_certificate_invalid), toast())
        type(main, R.id.et_certificate_number, "300123456700003")
        click(main, R.id.btn_send_vat)
        idleUntil { main.findViewById<View>(R.id.btn_send_vat) == null }

        navigation().VatSettings().start(accountFragment(main))
        idleUntil { main.findViewById<EditText>(R.id.et_certificate_number)?.text.toString() == "300123456700003" }
        // Reopening shows both stored values, the rate included.
        assertEquals("15", text(main, R.id.et_vat_percentage))
    }

    @Test fun instagramIsLinkedThroughItsAuthorisationShowsItsPicturesAndIsUnlinked() {
        val main = accountTab()
        click(main, R.id.tv_instagram)
        // The account starts unlinked, so the button offers to link.
        assertEquals(main.getString(R.string.link_account), text(main, R.id.btn_instagram))
        click(main, R.id.btn_instagram)
        val manager = (main as FragmentActivity).supportFragmentManager
        // The authorisation page is a fragment tagged instagramAuthorize; its view exists only
        // after the fragment is attached.
        idleUntil { manager.findFragmentByTag("instagramAuthorize")?.view != null }
        val web = manager.findFragmentByTag("instagramAuthorize")!!.requireView().findViewById<WebView>(R.id.wv_page)
        // Instagram's page: the person approves, and it sends the browser back to the app's address.
        val page = shadowOf(web).lastLoadedUrl.toHttpUrl()
        val local = server.url().toHttpUrl()
        // Sends the page's request to the local server under Instagram's host, without following
        // redirects. That way the Location header, the redirect to the app's callback carrying a
        // code, can be read.
        val approved = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder()
            .url(page.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build())
            .header("Host", page.host).build()).execute().use { it.header("Location")!! }
        assertTrue(approved.startsWith(main.getString(R.string.instagram_call_back_url) + "?code="))
        // Passes the callback to the page's WebViewClient, as the WebView would on the redirect;
        // true means the app handles the url itself.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, approved))

        idleUntil { server.profile("0512345678")["hasInstagramLink"] == true }
        val pictures = view<RecyclerView>(main, R.id.rv_gallery)
        // Once linked, the tab lists the two pictures the server returns for the account.
        idleUntil { (pictures.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, pictures.adapter!!.itemCount)
        assertEquals(main.getString(R.string.stop_account_linking), text(main, R.id.btn_instagram))

        // The same button now unlinks the account.
        click(main, R.id.btn_instagram)
        idleUntil { server.profile("0512345678")["hasInstagramLink"] == false }
        idleUntil { text(main, R.id.btn_instagram) == main.getString(R.string.link_account) }
        assertEquals(main.getString(R.string.link_account), text(main, R.id.btn_instagram))
    }
}
