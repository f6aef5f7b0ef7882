// Stand-in for MPAndroidChart's Description (the library is not served here): holds only whether
// a description is shown; this chart has no description text of its own to draw.
package com.github.mikephil.charting.components

class Description : ComponentBase()
