package model

/** The store that the account page's action panel acts on (call, navigate to, order a meal). */
class StoreInfo
