/*
 * Supplies the replies pager's two pages: position 0 is a RepliesListFragment and every other
 * position is a NegativeRepliesListFragment, with titles taken from the passed array by index.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.NegativeRepliesListFragment
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListFragment

class ViewPagerAdapter(fm: FragmentManager,
                       private val titles : Array<String>)
    :FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Called only when the manager holds no fragment for this position yet; the
     * resume-only-current behavior keeps off-screen pages below RESUMED.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> RepliesListFragment(1)
            else -> NegativeRepliesListFragment(2)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return 2
    }
}
