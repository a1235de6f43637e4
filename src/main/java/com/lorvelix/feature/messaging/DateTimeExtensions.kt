package com.lorvelix.feature.messaging
