package com.calvemex.video.play.entity

/**
 * One news entry: its title, image URL and HTML content.
 */
class ZixunEntity(val title: String, val image: String, val content: String)
