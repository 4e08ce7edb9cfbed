/*
 * Reads the asset once, on first use, drops blank lines and splits the rest on tabs. getZixunList
 * keeps the rows of one type and builds entries from fields 2 to 4. getImageList keeps only the
 * URL field of the 壁纸 rows.
 */
package com.calvemex.video.play.util

import com.calvemex.video.play.App
import com.calvemex.video.play.entity.ZixunEntity

/**
 * The news entries and wallpaper images shipped in assets/zixun.tsv, one a line:
 * type, title, image URL and HTML content, separated by tabs.
 */
object ZixunDataSource {

    private val rows: List<List<String>> by lazy {
        App.instance.assets.open("zixun.tsv").bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { it.split("\t") }
    }

    fun getZixunList(type: String): MutableList<ZixunEntity> {
        // Every row of the requested type needs at least four fields, or this call throws.
        return rows.filter { it[0] == type }.map { ZixunEntity(it[1], it[2], it[3]) }.toMutableList()
    }

    fun getImageList(): List<String> {
        return rows.filter { it[0] == "壁纸" }.map { it[2] }
    }
}
