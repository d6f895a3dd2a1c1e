/*
 * Holds one video record for a list row; the record may be null.
 */
package data

import com.seldelix.appmodes.models.SeldelixVideo

class VideoItem(val data: SeldelixVideo?)
