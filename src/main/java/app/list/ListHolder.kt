package app.list

/** The list a state setter is built for (StateSetterAction's index-10 form, which keeps only its state). */
class ListHolder
