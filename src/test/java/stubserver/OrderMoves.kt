package stubserver

/**
 * Moves a user's order along as the buyer's payment and the merchant's shipping would (the app's pay
 * stand-ins never pay, and no merchant ships here), or back to when it was placed ([created]): tests only.
 */
fun ApiServer.moveOrder(openid: String, number: String, status: Int, trackingNumber: String? = null, created: String? = null) {
    val order = orders(userByOpenid(openid)).first { it.number == number }
    order.status = status
    if (trackingNumber != null) order.logisticNumber = trackingNumber
    if (created != null) order.created = created
}

/** The after-sales request on a user's order as the server keeps it (null: none): tests only. */
fun ApiServer.afterSale(openid: String, number: String): Map<String, Any?>? =
    orders(userByOpenid(openid)).first { it.number == number }.afterSale?.let {
        mapOf("kind" to it.kind, "reason" to it.reason, "tracking" to it.tracking, "sku" to it.exchangeSkuId, "photos" to it.photos.size)
    }
