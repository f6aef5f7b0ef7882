/*
 * Holds one library's name, author and license kind, plus an optional site address; each license
 * kind pairs a display label with a string resource id.
 */
package com.landenia.ui.licenses.models

import com.landenia.R

data class License(
    val libraryName: String,
    val libraryAuthor: String,
    val licenseType: LicenseType,
    val libraryUrl: String? = null
) {
    /**
     * licenseTextResId may be null, but every constant listed here supplies one.
     */
    enum class LicenseType(val licenseString: String, val licenseTextResId: Int? = null) {
        APACHE2("Apache Version 2.0", R.string.license_apache2),
        MIT("MIT License", R.string.license_mit),
        ECLIPSE2("Eclipse Public License 2.0", R.string.license_eclipse2),
        GNU_GPL2("GNU General Public License v2.0", R.string.license_gnu_gpl2);

    }
}
