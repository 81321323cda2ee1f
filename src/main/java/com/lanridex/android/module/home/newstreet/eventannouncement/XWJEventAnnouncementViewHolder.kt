/*
 * A plain BaseViewHolder subtype that the event announcement adapter is typed on.
 */
package com.lanridex.android.module.home.newstreet.eventannouncement

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class XWJEventAnnouncementViewHolder(view: View) : BaseViewHolder(view)
