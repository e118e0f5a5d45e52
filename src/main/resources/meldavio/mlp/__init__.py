from InputSizeMissmatch import InputSizeMissmatch
from Synapse import Synapse
