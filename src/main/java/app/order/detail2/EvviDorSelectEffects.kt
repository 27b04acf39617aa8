package app.order.detail2

import app.auth4.WebCard

/** The gift sheet's copy-link choice: the order detail copies [url] (DispatchingAction 22 builds it). */
data class EvviDorSelectCopyLinkEffect(val url: String) : OrderEffect

/** The gift sheet's share choice: the order detail sends [webCard] to WeChat (DispatchingAction 23 builds it). */
data class EvviDorSelectShareToWxEffect(val webCard: WebCard) : OrderEffect
