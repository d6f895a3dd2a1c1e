package infos

import androidx.fragment.app.Fragment
import niamoro.makups.R

/** The app's information page. */
class InfosFragment : Fragment(R.layout.fragment_infos)
