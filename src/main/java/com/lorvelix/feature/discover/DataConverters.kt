package com.lorvelix.feature.discover
