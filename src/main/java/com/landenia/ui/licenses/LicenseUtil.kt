package com.landenia.ui.licenses

import android.content.Context
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.landenia.extensions.readFromAssets
import com.landenia.ui.licenses.models.License

class LicenseUtil(val context: Context) {

    fun getLicenses(): List<License> {
        val licenses = mutableListOf<License>()
        val csv = context.readFromAssets("licenses.csv")
        // drop(1) skips the header row. The columns are name, URL, license type and author.
        // Rows with an unknown type or an empty name or URL are skipped. A row with fewer than
        // four columns throws.
        csvReader().readAll(csv).drop(1).forEach { line ->
            parseLicenseType(line[2])?.let {
                if (line[0].isNotEmpty() && line[1].isNotEmpty()) {
                    licenses.add(
                        License(
                            libraryName = line[0],
                            libraryUrl = line[1],
                            licenseType = it,
                            libraryAuthor = line[3]
                        )
                    )
                }
            }
        }
        return licenses.sortedBy { it.libraryName }
    }

    /**
     * Only an exact licenseString match counts. The lookup map is rebuilt on every call.
     */
    private fun parseLicenseType(key: String): License.LicenseType? = License.LicenseType.values().associateBy { it.licenseString }[key]
}
