/*
 * Supplies a Google Maps info window whose contents are a view inflated from item_marker and
 * filled with the day and hour of one DateTime. The frame stays the map's default because
 * getInfoWindow returns null.
 */
package cl.keycloud.smartime.view.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.model.domain.DateTime

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class DateTimeMarker(dateTime: DateTime, context: Context?): GoogleMap.InfoWindowAdapter{

    private var view: View? = null
    private var dateTime: DateTime? = null

    /**
     * Without a context neither the view nor the date is stored, so getInfoContents later returns
     * null.
     */
    init {
        context?.let {
            view = (it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_marker, null)
            this.dateTime = dateTime
        }
    }

    override fun getInfoContents(marker: Marker?): View? {
        view?.let {
            it.findViewById<TextView>(R.id.item_marker_day)?.run {
                text = dateTime?.day
            }
        }
        view?.let {
            it.findViewById<TextView>(R.id.item_marker_hour)?.run {
                text = dateTime?.hour
            }
        }
        return view
    }

    override fun getInfoWindow(marker: Marker?): View? = null
}
