package com.landenia.keeptemperature
