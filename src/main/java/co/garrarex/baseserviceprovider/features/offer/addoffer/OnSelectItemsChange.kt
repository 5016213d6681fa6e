/*
 * Callback through which OfferServicesAdapter reports the full current list of selected services
 * after each checkbox change.
 */
package co.garrarex.baseserviceprovider.features.offer.addoffer

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import com.calridex.basecleanarchitecture.base.data.model.Markable

interface OnSelectItemsChange {
    fun onSelectItems(selectedItems: List<Markable<ServiceItemListView>>)
}
