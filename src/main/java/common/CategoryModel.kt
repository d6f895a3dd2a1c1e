/*
 * Category entry whose selected flag is left out of equality and hashing.
 */
package common

data class CategoryModel(val title: String, val id: Int) {
    var selected: Boolean = false
}
