package holders

import com.seldelix.appmodes.models.requests.ModeleRequest

/** The models request of the current category, shared by the list and the viewer. */
object RequestHolder {
    var request: ModeleRequest? = null

    val current: ModeleRequest?
        get() = request
}
