package app.login

import app.errors.EventListener

/** A member picked from LoginViewModel2's list (SelectItem, SelectItemForUserLogin). */
interface FavouriteFragment : EventListener
