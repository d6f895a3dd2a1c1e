package listeners

class Listeners {
    /** The trailing loading row of the models list asks for the next page. */
    fun interface CategoriesStartListener {
        fun onCategoriesStart()
    }
}
