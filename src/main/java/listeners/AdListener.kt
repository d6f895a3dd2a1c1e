package listeners

/** Called once an interstitial is over, or at once when none could be shown. */
fun interface AdListener {
    fun onComplete()
}
