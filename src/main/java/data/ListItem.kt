package data

/** One row of a list: a category, a model, or the trailing loading row (type 1). */
class ListItem(var data: Any) {
    var type: Int = 0
}
