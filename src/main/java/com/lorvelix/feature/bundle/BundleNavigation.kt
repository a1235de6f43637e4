package com.lorvelix.feature.bundle
