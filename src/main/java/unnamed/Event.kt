package unnamed

/**
 * One-shot content for LiveData: consume() hands the content out once and null afterwards.
 */
class Event<out T>(private val content: T) {
    private var consumed = false

    fun consume(): T? = if (consumed) null else {
        consumed = true
        content
    }
}
