package com.lorvalor.shopstore.ui.fragment

/**
 * Marker event with no payload; LoginActivity posts it after a login, and HomeFragment2 then
 * highlights the game banner.
 */
class ShowHomeGuide
