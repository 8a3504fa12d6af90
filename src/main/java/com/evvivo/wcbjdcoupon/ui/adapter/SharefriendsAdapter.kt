package com.evvivo.wcbjdcoupon.ui.adapter

import com.evvivo.wcbjdcoupon.bean.SharefriendsBean

/**
 * Pictures on the WeChat friends share page: the same picking grid as the Moments page. The sharer's
 * head picture (headUrl) is shown by the page itself, above the grid.
 */
class SharefriendsAdapter(data: List<SharefriendsBean>?, headUrl: String?) : ShareWxPyqAdapter(data)
