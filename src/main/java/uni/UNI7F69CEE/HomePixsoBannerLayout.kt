/*
 * Holds fourteen required numbers for the home banner carousel: card sizes and radii, the gap
 * between cards, the row width and height, and the hero and wave measurements.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Active and side cards get separate width, height and radius fields, so the two can differ.
 */
open class HomePixsoBannerLayout (
	@JsonNotNull
	var activeWidth: Number,
	@JsonNotNull
	var activeHeight: Number,
	@JsonNotNull
	var sideWidth: Number,
	@JsonNotNull
	var sideHeight: Number,
	@JsonNotNull
	var activeRadius: Number,
	@JsonNotNull
	var sideRadius: Number,
	@JsonNotNull
	var cardGap: Number,
	@JsonNotNull
	var carouselRowWidth: Number,
	@JsonNotNull
	var carouselHeight: Number,
	@JsonNotNull
	var heroPanelMinHeight: Number,
	@JsonNotNull
	var heroWrapPadTop: Number,
	@JsonNotNull
	var heroWrapPadBottom: Number,
	@JsonNotNull
	var waveTop: Number,
	@JsonNotNull
	var waveHeight: Number
): UTSObject()
