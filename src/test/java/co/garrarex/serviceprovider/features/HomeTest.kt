package co.garrarex.serviceprovider.features

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.AppTest
import co.garrarex.serviceprovider.R
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {
    @Test fun homeShowsTheTabsAndTheAddSheet() {
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.homeBottomNavigationView)
        assertEquals(R.id.notificationsFragment, tabs.selectedItemId)

        click(main, R.id.homeFabAdd)
        idle(300)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        listOf(R.id.serviceCL, R.id.appointmentCL, R.id.offerCL, R.id.pauseCL)
            .forEach { assertNotNull(sheet.findViewById<View>(it)) }
    }

    @Test fun signingInRegistersThisDevicesPushToken() {
        signIn()
        idleUntil { server.deviceTokens().isNotEmpty() }
        assertTrue(server.deviceTokens().values.single().startsWith("token-"))
        idleUntil { GlobalContext.get().koin.get<SharedPreferencesInterface>().isFirebaseTokenSaved }
        assertTrue(GlobalContext.get().koin.get<SharedPreferencesInterface>().isFirebaseTokenSaved)
    }

    @Test fun notificationsListNewestFirstAndOpeningOneMarksItRead() {
        val main = signIn()
        val list = main.findViewById<RecyclerView>(R.id.notificationsRV)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, list.adapter!!.itemCount)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("New review", newest.findViewById<TextView>(R.id.notification_title_TV).text.toString())
        assertEquals(false, server.isNotificationRead(3))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notification_list_item_CV).performClick()
        idleUntil { server.isNotificationRead(3) == true }
        assertEquals(true, server.isNotificationRead(3))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
