package com.landenia.history.models
