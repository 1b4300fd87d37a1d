// Stand-in for iielse imageviewer (com.github.iielse.imageviewer), which Maven does not serve: an item the viewer shows.
package com.github.iielse.imageviewer.core

interface Photo
